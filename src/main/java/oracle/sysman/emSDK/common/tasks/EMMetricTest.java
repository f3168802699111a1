package oracle.sysman.emSDK.common.tasks;

/**
 * EMMetricTest.
 */
public class EMMetricTest
{
}
