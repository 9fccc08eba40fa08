package com.alrelio.lyracss.accountbook.model

import app.ledger.CategoryCheckState
import app.ledger.IconCheckState

/** A category of the record screen's grid with its checked state: CategoryCheckState. */
typealias NewCategoryBean = CategoryCheckState

/** An icon of the new-category grid with its checked state: IconCheckState. */
typealias NewCategoryIconBean = IconCheckState
