package oracle.sysman.vtt;

import oracle.sysman.vt.audmgr.common.AMDataSourceUtil;

/**
 * Makes the interval events that take the items a tree was told of to the items fetched anew:
 * generateRefreshEvent(oldItems, newItems, sorted, removes, inserts, owner). The comparison is the
 * one the audit manager's data sources use, AMDataSourceUtil's.
 */
public class VttDataSourceUtil extends AMDataSourceUtil
{
}
