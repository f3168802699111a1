package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * GridTip - the tool tips of the columns of a grid: each column shows the message of its
 * identifier in the bundle of the facility; a null identifier shows none.
 */
public class GridTip extends GridToolTipClient
{
  private MessageBundle m_bundle;
  private String[] m_messageIds;

  public GridTip(String facility, String[] messageIds)
  {
    m_bundle = MessageBundle.getMessageBundle(facility);
    m_messageIds = (messageIds == null) ? new String[0] : messageIds;
  }

  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    return column < m_messageIds.length && m_messageIds[column] != null;
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    return m_bundle.getMessage(m_messageIds[column], false);
  }
}
