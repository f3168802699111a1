package oracle.sysman.sdo.sdoa;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The proxy of a database node of the spatial advisor's tree: the database target and the
 * session the node reads its schemas with (null until it connects).
 */
public class SdoaDatabaseProxy extends SdoaAnalyzerBaseProxy
{
  private String m_target;
  private VdbIDLSession m_session;

  public SdoaDatabaseProxy(DataDrivenTree tree, String target, VdbIDLSession session)
  {
    super(tree);
    m_target = target;
    m_session = session;
  }
}
