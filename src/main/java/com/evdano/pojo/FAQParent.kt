package com.evdano.pojo

import com.evdano.expandablerecyclerview.models.ExpandableGroup

/**
 * One FAQ section: its title and icon, with its questions as the group's items.
 */
class FAQParent(
    val id: Int,
    title: String,
    items: List<FAQChild>,
    val iconRes: Int
) : ExpandableGroup<FAQChild>(title, items)
