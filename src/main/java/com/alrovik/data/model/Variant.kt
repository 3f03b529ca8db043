package com.alrovik.data.model

/** An element of a menu's variant lists; the code reads none of its fields yet. */
class Variant
