package oracle.sysman.emSDK.oms.eventAdapter;

/**
 * EventAdapter.
 */
public interface EventAdapter
{
}
