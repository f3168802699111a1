package oracle.sysman.emSDK.common.tasks;

/**
 * EMDMetricTest.
 */
public class EMDMetricTest
{
}
