package payments

import models.Balance

/** The payment model of a next step that carries no details of its own. */
object NoDetails : Balance
