package com.alrelio.lyracss.accountbook.view

import androidx.appcompat.app.AppCompatActivity

/** The account book's statistics of a period (issue 8 fills it in). */
class StatisticsActivity : AppCompatActivity()
