/*
 * Checks the data-binding layer under Robolectric. The first test walks every field of R.layout
 * and skips any layout that neither generated mapper knows under its "layout/<name>_0" tag. It
 * inflates each remaining layout with DataBindingUtil into a throwaway FrameLayout parent, then
 * checks the binding's class name and its view fields, and runs its pending bindings. The second
 * test binds the about screen to an AboutViewModel, posts a title and idles the main looper so the
 * LiveData value reaches the title view.
 */
package com.jalredor.technology.ev.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.jalredor.technology.ev.DataBinderMapperImpl
import com.jalredor.technology.ev.R
import com.sollania.bev.main.person.activity.about.AboutViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The binding layer: every layout the mappers list inflates through DataBindingUtil into its own
 * binding class with each view in place, and a LiveData posted by a view model reaches its view.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /**
     * setup() creates, starts and resumes this one activity, which serves both tests as context
     * and lifecycle owner.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun everyMapperLayoutInflatesToItsBindingWithItsViews() {
        val mappers = listOf(DataBinderMapperImpl(), com.sollania.mvvm.DataBinderMapperImpl())
        val inflater = LayoutInflater.from(activity)
        var count = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            // A layout counts only when some mapper returns a nonzero id for its first tag; plain
            // layouts are neither inflated nor counted.
            if (mappers.none { it.getLayoutId("layout/${name}_0") != 0 }) continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(activity), false)
            assertNotNull(name, binding)
            // For example, activity_car_detail becomes ActivityCarDetailBindingImpl: each
            // underscore-separated word is capitalised and the words are joined.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            // The Impl class extends the generated binding class, whose declared fields hold the
            // views and included bindings; each of them must be non-null after inflation.
            for (view in binding.javaClass.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("$name.${view.name}", view.get(binding))
            }
            binding.lifecycleOwner = activity
            binding.executePendingBindings()
            count++
        }
        // This total pins the number of binding layouts, so adding or removing one changes it.
        assertEquals(139, count)
    }

    @Test
    fun aTitlePostedByTheViewModelReachesTheBoundTitleView() {
        val binding = DataBindingUtil.inflate<ActivityAboutBinding>(LayoutInflater.from(activity), R.layout.activity_about, null, false)
        binding.lifecycleOwner = activity
        val viewModel = AboutViewModel()
        binding.setViewModel(viewModel)
        viewModel.titleLiveData.show(title = "Posted title", showTitle = true)
        // Idling the main looper runs the queued update, so the bound view sees the title before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Posted title", binding.assemblyTitle.titleText.text.toString())
        assertTrue(binding.assemblyTitle.titleText.visibility == View.VISIBLE)
    }
}
