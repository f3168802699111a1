/*
 * Builds the tree item for one target of a given type under that type's folder in the navigator
 * tree. internal_createItem picks a node source and a proxy from the stored target type. Database
 * targets get a category-driven database node. Listener, node, connection-manager and paging
 * targets get fixed proxy and source classes. Every other type has its source and proxy classes
 * looked up by name in the tree's registry and created by reflection, and a missing or failed
 * class falls back to an empty source or a generic target proxy. Apart from databases, the chosen
 * pair is wrapped in a TreeParentNode.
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
import oracle.sysman.via.ViaOneCManagerProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vtt.VttTargetsSource;
import oracle.sysman.vxx.VxxReflect;

public class VtcnServiceByTypeSource extends VttTargetsSource
{
	/**
	 * Target type given at construction. Every branch of internal_createItem calls equals on it,
	 * so it must not be null once items are created.
	 */
	private String m_targetType = null;

	VtcnServiceByTypeSource(DataDrivenTree dt, String p_targetType)
	{
		super(dt);
		m_targetType = p_targetType;
	}

	protected String getTargetType()
	{
		return m_targetType;
	}

	/**
	 * targetIdx indexes the targets of this type, and getTargetNameAt(targetIdx) gives the name
	 * used by the database, listener and node branches.
	 */
	protected DTreeItem internal_createItem(DTreeDeferringParent inParent, int targetIdx)
	{
		TreeProxy		proxy	= null;
		TreeDataSource	ds		= null;

		// An oracle_sysman_database target bypasses all the console
		// navigator registry stuff
		if (m_targetType.equals("oracle_sysman_database"))
		{
			// The database node gets a category source keyed by the target name plus its own
			// proxy, and it is returned directly instead of being wrapped in a TreeParentNode.
			String strName = getTargetNameAt(targetIdx);
			VthCategorySource catSource = new VthCategorySource(getTree(), strName);
			VtcnOneDatabaseProxy dbProxy = new VtcnOneDatabaseProxy(getTree());
			VtaEmTreeDatabaseNode node = new VtaEmTreeDatabaseNode(catSource, dbProxy, m_targetType, null);
			node.setTargetName(strName);
			return node;
		}

		if (m_targetType.equals("oracle_sysman_listener"))
		{
			proxy	= new VtcnOneListenerProxy(getTree());
			ds		= new VtcnOneListenerSource(getTree(),
										getTargetNameAt(targetIdx));
		}
		else if (m_targetType.equals("oracle_sysman_node"))
		{
			proxy	= new VtcnOneNodeProxy(getTree());
			ds		= new VtcnOneNodeSource(getTree(),
										getTargetNameAt(targetIdx));
		}

		else if (m_targetType.equals("oracle_sysman_cmanager"))
		{
			// Connection-manager and paging targets get their own proxy, but they are paired with
			// an EmptyDataSource instead of a per-target source.
			proxy	= new ViaOneCManagerProxy(getTree());
			ds		= new EmptyDataSource(getTree());
		}
		// oracle_sysman_paging Target is treated as a special case.
		else if (m_targetType.equals("oracle_sysman_paging"))
		{
			proxy	= new VtcnOnePageServiceProxy(getTree());
			ds		= new EmptyDataSource(getTree());
		}
		else
		{
			// Only an EMClientRegistry can name the classes. With any other registry, ds and proxy
			// stay null and both fallbacks below apply.
			TreeDataSourceRegistry dsRegistry = getTree().getDSRegistry();

			if (dsRegistry instanceof EMClientRegistry)
			{
				Constructor[]		constrs;
				Object[]			args;
				Constructor			constr;
				
				/*
				 * Get Datasource
				 */
				String	datasourceClassName = null;

				datasourceClassName = ((EMClientRegistry)dsRegistry).getConsoleNavigatorItemDataSource(m_targetType);

				/*
				 * Now Instantiate possibly set datasource
				 */
				try
				{
					if (datasourceClassName != null)
					{
						constrs = Class.forName(datasourceClassName).getConstructors();
						// Asks for a public constructor whose parameter list matches a single
						// DataDrivenTree. If findConstructor returns null, ds stays null.
						constr = VxxReflect.findConstructor(constrs, new Class[] {Class.forName("oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree")});
						if (constr != null)
						{
							args = new Object[] {getTree()};
							ds = (TreeDataSource)constr.newInstance(args);
						}
					}
				}
				catch (ClassNotFoundException cnfe)
				{
					// Any failure to load or build the source class leaves ds null, so the
					// EmptyDataSource fallback below takes over.
					ds = null;
				}
				catch (InstantiationException ie)
				{
					ds = null;
				}
				catch (IllegalAccessException iae)
				{
					ds = null;
				}
				catch (InvocationTargetException ite)
				{
					ds = null;
				}

				String proxyClassName = ((EMClientRegistry)dsRegistry).getConsoleNavigatorItemProxy(m_targetType);
				/*
				 * Now instantiate possibly set proxy
				 */
				try
				{
					if (proxyClassName != null) 
						proxy = (TreeProxy)Class.forName(proxyClassName).newInstance();
					else
						proxy = null;

					if (proxy != null)
						proxy.setTree(getTree());
				}
				catch (ClassNotFoundException cnfe)
				{
					proxy = null;
				}
				catch (InstantiationException ie)
				{
					proxy = null;					
				}
				catch (IllegalAccessException iae)
				{
					proxy = null;
				}
			
			}

			// For example, a type the registry names no classes for ends up as a TargetProxy over
			// an EmptyDataSource.
			if (proxy == null)
			{
				proxy = new TargetProxy(getTree());
			}

			if (ds == null)
			{
				ds = new EmptyDataSource(getTree());
			}
		}
		
		return new TreeParentNode(ds, proxy, m_targetType);
	}
};
