package com.evdano.pojo

/**
 * One entry of the dates row: [day] is "Some day" for a day the server sent and "Locked" for a
 * padded one; [date] is the date text.
 */
data class Date(val day: String, val date: String)
