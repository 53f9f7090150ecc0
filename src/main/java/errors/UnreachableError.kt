package errors

/**
 * Thrown when a when/switch reaches a branch the program treats as impossible, e.g. a status with
 * no mapped case. code tells the throwing sites apart in the message.
 */
class UnreachableError(code: Int) : Error("Unreachable branch reached (code $code)")
