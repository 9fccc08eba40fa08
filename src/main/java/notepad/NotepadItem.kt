package notepad

/** A row of the notepad editor: the notepad's id and its name as edited (content). */
class NotepadItem(val id: Long, var content: String)
