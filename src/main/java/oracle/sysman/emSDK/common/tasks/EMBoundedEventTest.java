package oracle.sysman.emSDK.common.tasks;

/**
 * EMBoundedEventTest.
 */
public class EMBoundedEventTest
{
}
