/*
 * Entries data source that remembers the top of its chain, so every child source made by
 * getTreeDataSource and every proxy shares one top instance and the same dialog flag.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEntriesDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchPathTree;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaEntriesDataSource extends EsmtEntriesDataSource {
	protected boolean 	m_fromDialog = false;
       /**
        * When the constructor receives a null top, the new source becomes its own top, so the
        * first source in a chain anchors every later one.
        */
       protected EsmaEntriesDataSource m_top	= null;

	public EsmaEntriesDataSource(EsmaEntriesDataSource top, DataDrivenTree tree, String nodeType, String baseDN,
					 boolean fromDialog, EsmtSearchPathTree dlg) {
		super(tree, nodeType, baseDN, dlg);

              if (top == null)
                m_top = this;
              else
                m_top = top;
		m_fromDialog   = fromDialog;
	}

	/**
	 * A null top only prints a stack trace; the method does not throw and returns null to the
	 * caller.
	 */
	public EsmaEntriesDataSource getTopDataSource() {
            if (m_top == null) {
              try {
                throw new Exception("getTopDataSource: null!");
                }
                catch (Exception ex) {
                  ex.printStackTrace();
                }
            }
          return m_top;
        }

	public EsmoTreeProxy getItemProxy() {

		return new EsmaEntryProxy(m_top, getTree(), this, m_fromDialog);
	}

	public EsmoTreeDataSource getTreeDataSource(String baseDN) {

		// Passes m_top rather than this, so nested sources keep pointing at the first source
		// instead of at their direct parent.
		return new EsmaEntriesDataSource(m_top, getTree(),m_type,baseDN,m_fromDialog,m_treeDlg);
	}

	protected void debug(String s) {
		AdminTRACE.out("EsmaEntriesDataSource: " + s);
	}
}
