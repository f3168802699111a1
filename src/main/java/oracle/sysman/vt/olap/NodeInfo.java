package oracle.sysman.vt.olap;

import java.awt.Image;

/**
 * A kind of OLAP object listed under a warehouse node: its type index and its icon.
 */
class NodeInfo
{
  int m_type;
  Image m_icon;

  NodeInfo(int type, Image icon)
  {
    m_type = type;
    m_icon = icon;
  }
}
