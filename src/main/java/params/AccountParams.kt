package params

/**
 * What StatusMapper kind 0 takes from its stream: it casts the value to this type and hands it,
 * with the session index, to TaskRunner2 kind 25. No caller reads a member through this type.
 */
interface AccountParams
