package category

/** A row of the category editor: a category with its checked state (CategoryCheckState). */
typealias CategoryItem = app.ledger.CategoryCheckState
