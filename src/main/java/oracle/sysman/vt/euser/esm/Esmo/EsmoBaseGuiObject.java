/*
 * Base GUI object for this package. It keeps the client and the application component, and tracks
 * the selected property page so that it can forward verifyApplyData and notifyDataSourceChange to
 * that page. The add, replace and remove data methods build one EsmoDataSourceEvent and pass it to
 * every listener registered with the ListenerManager. Alerts go through the frame of the
 * application component, so none appear when that frame is null.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Dimension;
import java.util.Enumeration;

import oracle.ewt.alert.Alert;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseGuiObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoBaseGuiObject extends oracle.sysman.vt.euser.base.BaseGuiObject
																						implements EsmoDataSourceEventNotifier, EsmoPageControl
{

	public EsmoAppComponent m_app = null;
	public ClientObject m_client = null;
	public EsmoPropertyPage m_selectedPropertyPage = null;
	/**
	 * Holds the data-source listeners. The add and remove methods below change it, and the data
	 * methods read it.
	 */
	private ListenerManager listenerManager = new ListenerManager();

	public EsmoBaseGuiObject(ClientObject client, EsmoAppComponent app)
	{
		// Calls app.getContainer() before any null check, so app must be non-null even though
		// later methods test m_app for null.
		super(client, app.getContainer());
		
    	m_client = client;	
    	m_app = app;	
	}

	public abstract PropertySheet createPropertySheet(ImageLoader imageLoader);
 
	/**
	 * Null or empty messages and a null frame skip the dialog. returnVal is never set to true, so
	 * every path returns false whatever button is chosen.
	 */
	private boolean showAlert(BufferedFrame frame, String msg)
	{
		boolean returnVal = false;
		
    if (msg != null && !msg.equals(""))
		{
			if (frame != null)
			{
				final Alert alert = new Alert(frame, 0, 3);
				alert.setMessage(msg);
				alert.setDefaultButton(4);
	
				// get the result
				final int result = alert.runAlert();
				switch (result)
				{
					case 1:
						int foo = 1;
						break;
					case 4:
						returnVal = false;
						break;
				}
			}
			else
				debug("showAlert: no frame for Alert box");
		}
		else
			debug("showAlert: no warning provided");				
		
		return(returnVal);
	}
	
	public boolean showAlert(final String msg)
	{	
		debug("showAlert: enter for ["+msg+"]");		
		Object original = null;
		boolean returnVal = false;
				
		// A missing application component yields false without any dialog.
		if (m_app != null)
			returnVal = showAlert(m_app.getFrame(),msg);
		else
		{
			debug("showAlert: no app component. cannot get BufferedFrame");
			returnVal = false;
		}
		
		return(returnVal);
	}

	/**
	 * Ignores the frame and always returns true.
	 */
	public boolean getRemoveOptions(BufferedFrame selectionFrame)
	{
		return true;
	}	


	public abstract void removeFromDataSource(Object o);
	
  /**
   * Fixed page size of 400 wide by 500 high.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(400, 500);
  }

  protected boolean arePagesResizable()
  {
    return true;
  }
  
  public boolean verifyApplyData()
  {
  	debug("verifyApplyData: enter.. in EsmoBaseGuiObject");
  	boolean valid = true;
  	
  	// The field is typed EsmoPropertyPage, so the instanceof test below acts only as a null check.
  	if (m_selectedPropertyPage == null)
  		debug("verifyApplyData: m_selectedPropertyPage is null!!");
  	
	  // With no selected page the result stays true, so apply is not blocked.
	  if(m_selectedPropertyPage != null && m_selectedPropertyPage instanceof EsmoPropertyPage)
  	{
  		debug("verifyApplyData: calling the property page");
  		valid = m_selectedPropertyPage.verifyApplyData();
  	}
	  else
	  	debug("verifyApplyData:..No selected property page");

		return valid;
  }

	public abstract boolean testApply();

	
	// default handling
	public void handleUnknownException(Exception e)
	{
		// toString gives the exception class name followed by its message, if any.
		showAlert(e.toString());
	}
	
	public abstract void handleApplyException(Exception e);
	
	public abstract void showApplyWarningAlert();
	
	public abstract void setApplyWarningText(final String msg);
	
	public abstract MessageBundle getMessageBundle();
									
	/**
	 * Pages of other types, and null, are logged and ignored. The previous selection stays in
	 * place and is not cleared.
	 */
	public void setSelectedPropertyPage(PropertyPage propertyPage)
	{
		debug("setSelectedPropertyPage: enter EsmoBaseGuiObject");
		
		if(propertyPage instanceof EsmoPropertyPage) 
		{
			m_selectedPropertyPage = (EsmoPropertyPage)propertyPage;
		}		
		else 
		{ 
			debug("setSelectedPropertyPage: unrecognized page type");	
		}
		
	}
	
	public abstract TreeProxy getTreeProxy();
	
	public void addEsmoDataSourceEventListener(EsmoDataSourceEventListener dsel)
	{
		listenerManager.addListener(dsel);
	}

	public void removeEsmoDataSourceEventListener(EsmoDataSourceEventListener dsel)
	{
		listenerManager.removeListener(dsel);
	}		
	
	/**
	 * A null name sends nothing. Otherwise each listener gets the same event object in the order
	 * the manager enumerates them.
	 */
	public void addData(String objectName)
	{
		if (objectName != null)
		{
      debug("addData for ["+objectName+"] sending event to listeners");
      		
			EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, objectName);
			Enumeration listeners = listenerManager.getListeners();
			if(listeners != null)
			{
				while(listeners.hasMoreElements())
				{
					EsmoDataSourceEventListener curEsdsl = (EsmoDataSourceEventListener)listeners.nextElement();
					curEsdsl.addData(event);
				}
			}
		}
	}

	/**
	 * Same pattern as addData, but calls replaceData on each listener.
	 */
	public void replaceData(String objectName)
	{
		if (objectName != null)
		{
			EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, objectName);
			Enumeration listeners = listenerManager.getListeners();
			if(listeners != null)
			{
				while(listeners.hasMoreElements())
				{
					EsmoDataSourceEventListener curEsdsl = (EsmoDataSourceEventListener)listeners.nextElement();
					curEsdsl.replaceData(event);
				}
			}
		}
	}
		
	/**
	 * Unlike the add and replace paths, this logs when the manager returns no listener
	 * enumeration.
	 */
	public void removeData(String objectName)
	{
		if (objectName != null)
		{
			EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, objectName);
			Enumeration listeners = listenerManager.getListeners();
			if(listeners != null)
			{
				while(listeners.hasMoreElements())
				{
					EsmoDataSourceEventListener curEsdsl = (EsmoDataSourceEventListener)listeners.nextElement();
					debug("Notify lientener of removeData on [" + event.getTargetName() + "]"); 
					curEsdsl.removeData(event);
				}
			}
			else 
					debug("removeData: no Listeners!"); 
		}
	}
		
		
	/**
	 * Proxy overload: the event carries the proxy as well as its object name, so listeners get the
	 * tree entry itself.
	 */
	private void addData(EsmoTreeProxy proxy)
	{
		if (proxy != null)
		{
			EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, proxy.getObjectName(), proxy);
			Enumeration listeners = listenerManager.getListeners();
			if(listeners != null)
			{
				while(listeners.hasMoreElements())
				{
					EsmoDataSourceEventListener curEsdsl = (EsmoDataSourceEventListener)listeners.nextElement();
					curEsdsl.addData(event);
				}
			}
		}
	}
		
	/**
	 * Mirrors the proxy addData, but calls removeData on each listener.
	 */
	private void removeData(EsmoTreeProxy proxy)
	{
		if (proxy != null)
		{
			EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, proxy.getObjectName(), proxy);
			Enumeration listeners = listenerManager.getListeners();
			if(listeners != null)
			{
				while(listeners.hasMoreElements())
				{
					EsmoDataSourceEventListener curEsdsl = (EsmoDataSourceEventListener)listeners.nextElement();
					curEsdsl.removeData(event);
				}
			}
		}
	}
		
	/**
	 * Forwards only to the selected page. With none selected it logs and does nothing.
	 */
	public void notifyDataSourceChange()
	{
		debug("notifyDataSourceChange: enter in EsmoBaseGuiObject");
		
		if(m_selectedPropertyPage != null && m_selectedPropertyPage instanceof EsmoPropertyPage)
  	{
  		debug("notifyDataSourceChange: calling the property page");
  		m_selectedPropertyPage.notifyDataSourceChange();
  	}
	  else
	  	debug("notifyDataSourceChange:..No selected property page");
	  	
	}
	
	/**
	 * Logs when the component is missing but still returns the null.
	 */
	public EsmoAppComponent getAppComponent()
	{
		if (m_app == null)
			debug("getAppComponent: no AppComponent set");
		return(m_app);
	}
	
	public ClientObject getClientObject()
	{
		return(m_client);
	}

  protected void debug(String msg)
  {
    AdminTRACE.out("EsmoBaseGuiObject: " + msg);
  }
	
	 		  
}
