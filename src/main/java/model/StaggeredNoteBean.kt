package model

import java.util.Date

/** A card of the notes list (a Note of category 0): its notepad (pid) and the date it was written. */
class StaggeredNoteBean(
    val id: Long,
    val pid: Long,
    val title: String,
    val content: String,
    val imagePath: String?,
    val date: Date
)
