package oracle.sysman.emSDK.common.enum_;

/**
 * ArrayEnumerator.
 */
public class ArrayEnumerator
{
}
