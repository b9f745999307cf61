/*
 * An empty abstract base class with no members.
 */
package intrinsics;

public abstract class LambdaBase {
}
