/*
 * Supplies navigator tree children for targets of one type located on one node, building one tree
 * item per position. Database, listener and paging types get fixed source and proxy pairs. Any
 * other type looks up data-source and proxy class names in the EMClientRegistry and instantiates
 * them by reflection. It falls back to TargetProxy and EmptyDataSource when a lookup or
 * instantiation gives nothing.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSourceRegistry;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vtt.VttTargetsSource;
import oracle.sysman.vxx.VxxReflect;

public class VtcnNodeServicesSource extends VttTargetsSource {
  private
  String m_targetType = null;
  private
  String m_node       = null;

  /**
   * The type and node are fixed for the life of this source.
   */
  VtcnNodeServicesSource(DataDrivenTree tree, String type, String node) {
    super(tree);
    m_targetType = type;
    m_node       = node;
  }

  protected String getTargetType() {
    return m_targetType;
  }

  /*
   * Location of the targets: String[] {node name, node type}
   */
  protected String[] getLocationInfo() {
    String[] info = new String[2];
    info[0] = m_node;
    // The location type is always the node type, whatever type the listed targets have.
    info[1] = "oracle_sysman_node";
    return info;
  }

  protected
  DTreeItem internal_createItem(DTreeDeferringParent parent, int position) {
    TreeProxy proxy = null;
    TreeDataSource dataSource = null;

    // A database gets a category source for its name and a VtaEmTreeDatabaseNode whose target name
    // is set explicitly.
    if (m_targetType.equals("oracle_sysman_database")) {
      String targetName = getTargetNameAt(position);
      VthCategorySource vcs       = new VthCategorySource(getTree(), targetName);
      VtcnOneDatabaseProxy vtcnodp     = new VtcnOneDatabaseProxy(getTree());
      VtaEmTreeDatabaseNode vntmp = new VtaEmTreeDatabaseNode(
          vcs,
          vtcnodp,
          m_targetType,
          null);
      vntmp.setTargetName(targetName);

      return (vntmp);
    }

    // A listener's child source is built from the target name at this position.
    if (m_targetType.equals("oracle_sysman_listener")) {
      VtcnOneListenerSource vcolp    = new VtcnOneListenerSource(this.getTree(),
          this.getTargetNameAt(position));
      VtcnOneListenerProxy vcolpp    = new VtcnOneListenerProxy(getTree());
      TreeParentNode vtmp            = new TreeParentNode(vcolp, vcolpp, m_targetType);
      return vtmp;
    }

    // A paging service gets an EmptyDataSource, so it has no children under it.
    if (m_targetType.equals("oracle_sysman_paging")) {
      EmptyDataSource emptySrc = new EmptyDataSource(this.getTree());
      VtcnOnePageServiceProxy vpgp     = new VtcnOnePageServiceProxy(getTree());
      TreeParentNode vndbtmp   = new TreeParentNode(emptySrc, vpgp, m_targetType);
      return vndbtmp;
    }

    // The registry lookups happen only when the tree's registry is an EMClientRegistry; otherwise
    // both defaults are used.
    TreeDataSourceRegistry dsreg = getTree().getDSRegistry();

    if (dsreg instanceof EMClientRegistry) {
      EMClientRegistry clreg = (EMClientRegistry) dsreg;

      String dsClsName = clreg.getConsoleNavigatorItemDataSource(m_targetType);

      if (dsClsName != null) {
        try {
          Class     Klass     = Class.forName(dsClsName);
          Constructor[] constAry = Klass.getConstructors();
          Class[] prms = new Class[1];

          // The data source class must have a public constructor taking a DataDrivenTree; if
          // findConstructor returns null, dataSource stays null.
          prms[0] = Class.forName("oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree");

          Constructor constructor = VxxReflect.findConstructor(constAry,
              prms);

          if (constructor != null) {
            Object[] args = new Object[1];

            args[0]    = getTree();
            dataSource = (TreeDataSource) constructor.newInstance(args);
          }
        } catch (ClassNotFoundException e1) {
        } catch (InstantiationException e2) {
        } catch (IllegalAccessException e3) {
        } catch (InvocationTargetException e4) {
        }
      }

      String proxyClsName = clreg.getConsoleNavigatorItemProxy(m_targetType);

      if (proxyClsName != null) {
        try {
          // The proxy class needs a public no-argument constructor; the tree is supplied
          // afterwards through setTree.
          proxy = (TreeProxy) Class.forName(proxyClsName).newInstance();
          proxy.setTree(getTree());
        } catch (ClassNotFoundException e1) {
        } catch (InstantiationException e2) {
        } catch (IllegalAccessException e3) {
        }
      }
    }

    if (proxy == null) {
      proxy = new TargetProxy(getTree());
    }

    if (dataSource == null) {
      dataSource = new EmptyDataSource(getTree());

    }
    return (new TreeParentNode(dataSource, proxy, m_targetType));
  }
}
