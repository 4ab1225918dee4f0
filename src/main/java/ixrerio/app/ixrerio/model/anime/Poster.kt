/*
 * Models an anime poster parsed from JSON and derives display data from it: an image URL and a
 * schedule status. scheduleStatus combines last_update with the weekday in schedule, checking
 * completion, a recent update, today's schedule and the last missed slot, in that order.
 */
package ixrerio.app.ixrerio.model.anime

import config.AppLinks
import app.data.AnimeConstants
import app.ads.TimeUtils
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

data class Poster (
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title : String,
        @SerializedName("schedule")
        val schedule : Int,
        @SerializedName("score")
        val score : String,
        @SerializedName("views")
        val views: Long,
        @SerializedName("date")
        val last_update: Date,
        @SerializedName("episode")
        val episode : String,
        @SerializedName("episode_id")
        val episode_id: Long = -1,
        @SerializedName("pinned")
        val pinned: Int,

        @SerializedName("meta")
        val meta: Int
) {
        /**
         * Result of scheduleStatus; NEUTRAL covers both finished series and ones that are not
         * late.
         */
        enum class ScheduleStatus {LATE, UPDATED, PROSES, NEUTRAL }

        // Start of the most recent past day matching the scheduled weekday
        private fun lastScheduleDate() : Calendar {
                val cal = Calendar.getInstance()

                // Schedule 0 is treated as 7, so schedules 1 to 7 give dow 0 to 6 with Sunday as
                // 0, matching today_dow.
                val fixedSchedule = if(this.schedule == 0) 7 else this.schedule
                var dow = fixedSchedule - 1

                val today_dow = cal[Calendar.DAY_OF_WEEK] - 1
                // Days to go back, 1 to 7 for dow 0 to 6. For example, Wednesday (3) with dow 4
                // gives 3+7-4=6, which lands on last Thursday. A match with today gives 7, so
                // today itself is never returned.
                val lastScheduleDay = if(today_dow <= dow) today_dow + 7 - dow else today_dow - dow

                var lastcal = Calendar.getInstance()
                lastcal.add(Calendar.DAY_OF_MONTH, -lastScheduleDay)
                lastcal[Calendar.HOUR_OF_DAY] = 0
                lastcal[Calendar.MINUTE] = 0
                lastcal[Calendar.SECOND] = 0
                lastcal[Calendar.MILLISECOND] = 0

                return lastcal
        }

        private fun scheduledToday() : Boolean {
                // Uses schedule as an index into the day names, so it must be a valid index;
                // scheduleStatus returns before this for -1.
                return TimeUtils.getDayName() == AnimeConstants.getDayNames()[this.schedule]
        }

        private fun updatedToday() : Boolean {
                return TimeUtils.isSameDay(last_update, TimeUtils.getWibCalendar().time)
        }
        private fun updatedYesterday() : Boolean {
                val yesterday = TimeUtils.getWibCalendar()
                yesterday.add(Calendar.DAY_OF_MONTH, -1)
                return TimeUtils.isSameDay(last_update, yesterday.time)
        }

        fun image(): String {
                // For example, meta 3 and id 42 give the base URL followed by "3-42.jpg".
                return AppLinks.imageBaseUrl() + this.meta + "-" + this.id + ".jpg"
        }

        fun scheduleStatus(): ScheduleStatus {
                val isCompleted = this.schedule == 7 || this.schedule == -1
                val isUpdated = updatedToday() || updatedYesterday()

                if(isCompleted) {
                        return ScheduleStatus.NEUTRAL
                }

                if(isUpdated) return ScheduleStatus.UPDATED

                if(scheduledToday()) return ScheduleStatus.PROSES
                // Late when the start of the last scheduled day is after last_update, meaning
                // there has been no update since that slot.
                if(lastScheduleDate().time.after(last_update)) return ScheduleStatus.LATE
                return ScheduleStatus.NEUTRAL
        }
        fun toPartial(): PartialAnimeDetail {
                return PartialAnimeDetail(this.id, this.meta, this.title, this.schedule)
        }
}
