/*
 * Starts and builds the result screen for one sport. The static start() packs the id, start time
 * and mode into extras. On a first creation only, onCreate adds the record fragment and the chart
 * fragments for that mode, then on every creation asks the chart view model to load. The chart
 * fragments read this activity's view model through activityViewModels, so this single load feeds
 * all of them. saveScreenshot can be called at any time after layout to render the window into a
 * PNG.
 */
package com.talteno.phone.ui.sports

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.databinding.SportsResultBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

/**
 * The result of one sport: the record with its track (SportsResultFragment) and its five charts.
 * The record is found by sport_id, or by start_time when there is no id. The charts' data are
 * loaded once here, into the view model the five chart fragments share.
 */
@AndroidEntryPoint
class SportsResultActivity : SportsResultActivityBase() {

    /**
     * Set in onCreate before anything reads it, so getContentFragment and saveScreenshot work only
     * after onCreate.
     */
    private lateinit var binding: SportsResultBinding
    /**
     * Scoped to this activity, so every fragment that asks with activityViewModels gets this same
     * instance and its state.
     */
    private val chartViewModel: SportsResultChartViewModel by viewModels()

    companion object {
        fun start(context: Context, sportId: String, startTime: Long, sportMode: String) {
            val intent = Intent(context, SportsResultActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "sport_id" to sportId,
                    "start_time" to startTime,
                    "sport_mode" to sportMode
                )
            )
            // A context that is not an activity has no task of its own to start in, so the
            // new-task flag is added only in that case.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SportsResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the fragments itself; replacing them here
        // would throw the restored ones away for fresh instances.
        if (savedInstanceState == null) {
            // A missing mode counts as walking, so the pace and step-rate charts are the ones
            // added.
            val sportMode = intent.getStringExtra("sport_mode") ?: "WALK"
            val result = SportsResultFragment.newInstance()
            result.setSportMode(sportMode)
            val transaction = supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, result)
                .replace(R.id.fragment_heart_rade_container, SportsResultHeartRateFragment())
                .replace(R.id.fragment_speed_container, SportsResultSpeedFragment())
            // Walking has a pace and a step rate; riding a climb.
            if (sportMode == "WALK") {
                transaction.replace(R.id.fragment_pace_container, SportsResultPaceFragment())
                    .replace(R.id.fragment_step_rade_container, SportsResultStepRateFragment())
            } else {
                transaction.replace(R.id.fragment_sea_level_container, SportsResultSeaLevelFragment())
            }
            // commitNow runs the transaction at once, so the fragments are attached before the
            // load below starts; the containers of the branch not taken stay empty.
            transaction.commitNow()
        }
        // Runs on recreation too. A missing id stays null, and a missing start_time becomes 0,
        // sent as the string "0"; 1700000000000 would be sent as "1700000000000".
        val sportId = intent.getStringExtra("sport_id")
        chartViewModel.getSportsRecordChartDetail(sportId, intent.getLongExtra("start_time", 0L).toString())
    }

    /**
     * Draws the whole screen into a PNG named after [name] in the app's pictures folder and
     * returns its path, or null when it could not be saved.
     */
    fun saveScreenshot(name: String): String? {
        val view = window.decorView.rootView
        // A view not yet laid out has zero size, and createBitmap throws on a zero width or
        // height, so the method returns null before trying.
        if (view.width == 0 || view.height == 0) return null
        return try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // When external storage is unavailable, getExternalFilesDir returns null and the
            // internal files folder is used.
            val dir = File(getExternalFilesDir(null) ?: filesDir, "screenshot")
            dir.mkdirs()
            val file = File(dir, "$name.png")
            // use closes the stream even if compress throws. PNG is lossless, so the quality of
            // 100 has no effect. Saving again under the same name overwrites the file.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            // Any exception from creating the bitmap or writing the file is logged and turned into
            // a null result.
            log("saveScreenshot failed: $e")
            null
        }
    }

    override fun getContentFragment(): BaseFragment2? {
        // Returns the fragment in the main container: the SportsResultFragment added in onCreate,
        // or the one restored after recreation.
        return binding.fragmentContainerView.getFragment()
    }

    override fun getPageNameResId(): Int = R.string.page_name_sports_result
}
