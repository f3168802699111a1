package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

/**
 * ExtractableSpreadTable.
 */
public class ExtractableSpreadTable extends oracle.ewt.table.SpreadTable
{
}
