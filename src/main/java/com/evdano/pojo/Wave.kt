package com.evdano.pojo

/**
 * Element type of the view model's wave list; no code reads its fields yet.
 */
class Wave
