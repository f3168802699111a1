/*
 * Supplies one static tree child, labelled by message 3002, whose value is the container type for
 * oracle_sysman_masterGroup. When that child is built, internal_createStaticItem puts a
 * VttlObjectsSource and a VttlObjectsProxy for type 110 inside a SQL parent node, both using the
 * stored session.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.VxxTypes;

public class VttlMultimasterRepSource extends VttlRMStaticItemSource {
   private VdbIDLSession m_session = null;
   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");

   VttlMultimasterRepSource(DataDrivenTree tree, VdbIDLSession session) {
      super(tree);
      m_session = session;
      setSorted(false);
   }

   protected void populateItemList() {
      addItem(msgBundle.getMessage("3002", false), VxxTypes.getContainerType("oracle_sysman_masterGroup"));
   }

   protected DTreeItem internal_createStaticItem(String text, String value) {
      DTreeItem item = null;

      VttlObjectsSource source2 = null;
      VttlObjectsProxy proxy2 = null;

      if (value.equals(VxxTypes.getContainerType("oracle_sysman_masterGroup"))) {
         source2 = new VttlObjectsSource(getTree(), m_session, 110);
         proxy2 = new VttlObjectsProxy(getTree(), 110, m_session);
         item = new VtaEmTreeSQLParentNode(source2, proxy2, value, m_session);
      }

      // Any other value yields null, so populateItemList and the check above must use the same
      // container type.
      return item;
   }

}
