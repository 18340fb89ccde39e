package com.evdano.pojo

/**
 * Element type of the view model's fishing list; no code reads its fields yet.
 */
class Fishing
