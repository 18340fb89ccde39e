package com.evdano.pojo

/**
 * One question of the FAQ; [isExpanded] keeps its answer open across rebinds.
 */
class FAQChild(val id: Int, val question: String, val answer: String) {
    var isExpanded: Boolean = false
}
