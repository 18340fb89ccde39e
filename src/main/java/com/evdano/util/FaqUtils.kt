/*
 * Builds the FAQ content as seven groups of question-and-answer entries, resolving every string
 * from app resources through the supplied Context. getFaqList first creates each group's FAQChild
 * list, then wraps each one in a FAQParent with a title, those children and a drawable resource
 * id, and appends the parents in a fixed order. Nothing is kept between calls, so each call
 * returns a newly built list whose text follows the Context's current resources.
 */
package com.evdano.util

import android.content.Context
import com.evdano.R
import com.evdano.pojo.FAQChild
import com.evdano.pojo.FAQParent

/**
 * Holds no fields, so the object is just a namespace for the builder function.
 */
object FaqUtils {
    /**
     * Child ids run from 0 to 25 across all groups without restarting per group: 5 app, 6 tides, 5
     * waves, 1 wind, 2 weather, 3 fishing and 4 astronomy entries make 26. A new question must get
     * an id not already used in any group.
     */
    fun getFaqList(context: Context): List<FAQParent> {
        // Mutable only while it is being filled; callers receive it typed as a read-only List.
        val faqList = mutableListOf<FAQParent>()

        // App Usage
        val appChildren = listOf(
            FAQChild(0, context.getString(R.string.faq_app_question_1), context.getString(R.string.faq_app_answer_1)),
            FAQChild(1, context.getString(R.string.faq_app_question_2), context.getString(R.string.faq_app_answer_2)),
            FAQChild(2, context.getString(R.string.faq_app_question_3), context.getString(R.string.faq_app_answer_3)),
            FAQChild(3, context.getString(R.string.faq_app_question_4), context.getString(R.string.faq_app_answer_4)),
            FAQChild(4, context.getString(R.string.faq_app_question_5), context.getString(R.string.faq_app_answer_5))
        )

        // Tides
        val tidesChildren = listOf(
            FAQChild(5, context.getString(R.string.faq_tides_question_1), context.getString(R.string.faq_tides_answer_1)),
            FAQChild(6, context.getString(R.string.faq_tides_question_2), context.getString(R.string.faq_tides_answer_2)),
            FAQChild(7, context.getString(R.string.faq_tides_question_3), context.getString(R.string.faq_tides_answer_3)),
            FAQChild(8, context.getString(R.string.faq_tides_question_4), context.getString(R.string.faq_tides_answer_4)),
            FAQChild(9, context.getString(R.string.faq_tides_question_5), context.getString(R.string.faq_tides_answer_5)),
            FAQChild(10, context.getString(R.string.faq_tides_question_6), context.getString(R.string.faq_tides_answer_6))
        )

        // Waves
        val wavesChildren = listOf(
            FAQChild(11, context.getString(R.string.faq_waves_question_1), context.getString(R.string.faq_waves_answer_1)),
            FAQChild(12, context.getString(R.string.faq_waves_question_2), context.getString(R.string.faq_waves_answer_2)),
            FAQChild(13, context.getString(R.string.faq_waves_question_3), context.getString(R.string.faq_waves_answer_3)),
            FAQChild(14, context.getString(R.string.faq_waves_question_4), context.getString(R.string.faq_waves_answer_4)),
            FAQChild(15, context.getString(R.string.faq_waves_question_5), context.getString(R.string.faq_waves_answer_5))
        )

        // Wind
        val windChildren = listOf(
            FAQChild(16, context.getString(R.string.faq_wind_question_1), context.getString(R.string.faq_wind_answer_1))
        )

        // Weather
        val weatherChildren = listOf(
            FAQChild(17, context.getString(R.string.faq_weather_question_1), context.getString(R.string.faq_weather_answer_1)),
            FAQChild(18, context.getString(R.string.faq_weather_question_2), context.getString(R.string.faq_weather_answer_2))
        )

        // Fishing
        val fishingChildren = listOf(
            FAQChild(19, context.getString(R.string.faq_fishing_question_1), context.getString(R.string.faq_fishing_answer_1)),
            FAQChild(20, context.getString(R.string.faq_fishing_question_2), context.getString(R.string.faq_fishing_answer_2)),
            FAQChild(21, context.getString(R.string.faq_fishing_question_3), context.getString(R.string.faq_fishing_answer_3))
        )

        // Astronomy
        val astronomyChildren = listOf(
            FAQChild(22, context.getString(R.string.faq_astronomy_question_1), context.getString(R.string.faq_astronomy_answer_1)),
            FAQChild(23, context.getString(R.string.faq_astronomy_question_2), context.getString(R.string.faq_astronomy_answer_2)),
            FAQChild(24, context.getString(R.string.faq_astronomy_question_3), context.getString(R.string.faq_astronomy_answer_3)),
            FAQChild(25, context.getString(R.string.faq_astronomy_question_4), context.getString(R.string.faq_astronomy_answer_4))
        )

        // Parent ids 0 to 6 form a separate sequence from the child ids. Because the add order
        // matches them, each parent's id equals its index in the returned list, so the App group
        // is always first.
        faqList.add(FAQParent(0, context.getString(R.string.faq_app), appChildren, R.drawable.ic_faq_app))
        faqList.add(FAQParent(1, context.getString(R.string.tides), tidesChildren, R.drawable.tides))
        faqList.add(FAQParent(2, context.getString(R.string.waves), wavesChildren, R.drawable.waves))
        // The wind group holds only one child, id 16.
        faqList.add(FAQParent(3, context.getString(R.string.wind), windChildren, R.drawable.wind))
        faqList.add(FAQParent(4, context.getString(R.string.weather), weatherChildren, R.drawable.weather))
        faqList.add(FAQParent(5, context.getString(R.string.fishing), fishingChildren, R.drawable.fishing))
        faqList.add(FAQParent(6, context.getString(R.string.astronomy), astronomyChildren, R.drawable.astronomy))

        // The result always has exactly seven parents. Nothing is cached, so every call rereads
        // all 59 strings: 26 questions, 26 answers and 7 titles.
        return faqList
    }
}
