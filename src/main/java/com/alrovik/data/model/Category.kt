package com.alrovik.data.model

/** An element of a menu's category list; the code reads none of its fields yet. */
class Category
