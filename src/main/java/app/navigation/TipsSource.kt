package app.navigation

/**
 * Where a TypedHolder of kind 0 finds the stream of the passenger's tip changes, through the
 * account and its profile, to apply a stored tips value to.
 */
interface TipsSource {
    val account: Account

    interface Account {
        val profile: Profile
    }

    interface Profile {
        val tips: Tips
    }

    interface Tips {
        /** The stream of changes of the profile's tips. */
        fun changes(): Any
    }
}
