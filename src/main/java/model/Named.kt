package model

/** A choice an options picker can show: its text is [a]. */
typealias Named = k4.a_2
