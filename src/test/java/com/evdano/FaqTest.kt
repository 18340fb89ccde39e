/*
 * Checks the FAQ screen's expanding groups and its opening at a given question. The fragment is
 * opened through NavigationManager directly, not from the drawer, and app.settle() follows each
 * open before any text is read.
 */
package com.evdano

import com.evdano.fragments.FAQFragment
import com.evdano.views.NavigationManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqTest : AppTest() {

    private fun string(id: Int) = app.front().getString(id)

    @Test
    fun oneGroupOpensAtATimeAndAnAnswerShowsOnTap() {
        app.launch(null)
        NavigationManager.openFragment(FAQFragment())
        app.settle()
        app.act("tap=faq_title#2")
        assertTrue(app.texts().contains(string(R.string.faq_tides_question_1)))
        app.act("tap=question#0")
        // Only the part of the answer before the first '{' is compared, so whatever the screen
        // shows in place of the brace part does not matter.
        assertTrue(app.texts().contains(string(R.string.faq_tides_answer_1).substringBefore("{")))
        // Opening group 3 closes group 2, so the tides question is no longer shown.
        app.act("tap=faq_title#3")
        assertFalse(app.texts().contains(string(R.string.faq_tides_question_1)))
        assertTrue(app.texts().contains(string(R.string.faq_waves_question_1)))
    }

    @Test
    fun aQuestionOpensTheFaqAtItsAnswer() {
        app.launch(null)
        // newInstance with a question text opens the FAQ with that answer shown and the tides
        // group left closed.
        NavigationManager.openFragment(FAQFragment.newInstance(string(R.string.faq_wind_question_1)))
        app.settle()
        assertTrue(app.texts().contains(string(R.string.faq_wind_answer_1).substringBefore("{")))
        assertFalse(app.texts().contains(string(R.string.faq_tides_question_1)))
    }
}
