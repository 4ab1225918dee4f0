/*
 * Holds one anime entry that Gson reads from the keys given in each SerializedName, and derives
 * display data from it. image joins meta and id into an image URL. scheduleStatus first rules out
 * schedule -1 and 7. It then checks for an update today or yesterday on the
 * TimeUtils.getWibCalendar clock, then whether today is the scheduled day, and finally compares
 * last_update with lastScheduleDate.
 */
package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName
import config.AppLinks
import app.data.AnimeConstants
import app.ads.TimeUtils
import java.util.Calendar
import java.util.Date

data class BrowsePoster(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("synopsis") val synopsis: String,
    @SerializedName("schedule") val schedule: Int,
    @SerializedName("score") val score: String,
    @SerializedName("views") val views: Long,
    @SerializedName("date") val last_update: Date,
    @SerializedName("episode") val episode: String,
    @SerializedName("episode_id") val episode_id: Long = -1,
    @SerializedName("pinned") val pinned: Int,
    @SerializedName("meta") val meta: Int
) {

    /**
     * Counts back from today to the last schedule weekday using Calendar.DAY_OF_WEEK (1-7), a full
     * week when it is today's, truncates to midnight, then steps back one more day. Example: today
     * 3, schedule 2 gives 3-2 = 1 day back.
     */
    private fun lastScheduleDate(): Calendar {
        val today = Calendar.getInstance()
        var schedule = schedule
        // Schedule 0 becomes 7 so that it fits the 1-7 DAY_OF_WEEK range; scheduleStatus already
        // returns early for 7, so only 0 arrives here remapped.
        if (schedule == 0) schedule = 7
        val currentDay = today.get(Calendar.DAY_OF_WEEK)
        val scheduleDate = if (schedule >= currentDay) schedule - 7 else schedule
        val thenDay = currentDay - scheduleDate
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -thenDay)
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        cal.add(Calendar.DATE, -1)
        return cal
    }

    /**
     * Uses schedule as an index into getDayNames, so it must be a valid index there.
     */
    private fun scheduledToday() = TimeUtils.getDayName() == AnimeConstants.getDayNames()[schedule]

    private fun updatedToday() = TimeUtils.isSameDay(last_update, TimeUtils.getWibCalendar().time)

    private fun updatedYesterday(): Boolean {
        val cal = TimeUtils.getWibCalendar()
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val yesterday = cal.time
        return TimeUtils.isSameDay(last_update, yesterday)
    }

    enum class ScheduleStatus { LATE, UPDATED, PROSES, NEUTRAL }

    /**
     * Example: meta 2 and id 15 give the base URL followed by 2-15.jpg.
     */
    fun image() = "${AppLinks.imageBaseUrl()}$meta-$id.jpg"

    fun scheduleStatus(): ScheduleStatus {
        if (schedule == -1 || schedule == 7) return ScheduleStatus.NEUTRAL
        return if (updatedToday() || updatedYesterday()) ScheduleStatus.UPDATED
        else {
            if (scheduledToday()) ScheduleStatus.PROSES
            else {
                // Reached only when the entry was not updated today or yesterday and is not due
                // today; the result is LATE if the computed last schedule date falls after
                // last_update.
                if (lastScheduleDate().time.after(last_update)) ScheduleStatus.LATE
                else ScheduleStatus.NEUTRAL
            }
        }
    }

    fun toPartial() = PartialAnimeDetail(id, meta, title, schedule)

    /**
     * Copies every field except synopsis, passed by position.
     */
    fun toPoster() = Poster(id,title,schedule,score,views,last_update,episode,episode_id,pinned,meta)
}
