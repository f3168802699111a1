package oracle.sysman.vt.console.omsCommon;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.NotificationListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class provides default implementation of the IntegrationComponent methods.
 * This class also implements the ResourceProvider interface to provides customized
 *  implementation of the getResource method specific to the console subsystems
 *   i.e EMSDK_JOB_AND_EVENT_NOT_ADP_RSC for Jobs and Events
 * Along with this, this class registers additional GUI elements into the EnterPrise Manager console  
 *
 */
public class CommonIntegrationComponent extends IntegrationComponent 
                                  implements ResourceProvider {

    /**
     * Initialize method of IntegrationComponent implementation 
     * @param cltRT handle to ClientRuntime for the current console session
     * @param flags the subsystem flags for this console 
     */
    public void initialize(ClientRuntime cltRT, int flags){
      /*
       * IMPORTANT - Don't remove this. This line makes sure that
       * any initialization we want to do from parent(s) is also done.
       */
       super.initialize(cltRT, flags);

       /*
        * If the console is being used in stand-alone mode,
        * we don't want to do any registration stuff
        */
       if(!cltRT.isConnectedToOMS()){
           // In stand-alone mode nothing is registered, not even the combined job-and-event
           // provider.
           return;
       }
      
        //Setup a resource provider to get events and jobs data
        EMClient emCl = 
             (EMClient)m_cr.getResource("EMSDK_CLIENT_RSC");
      
       /*
        * If we do not have access to either jobs or events
        * we don't want to do any further registration
        */
       if((!emCl.hasAccessToJobs()) && 
          (!emCl.hasAccessToEvents()))
       {
           // With access to neither jobs nor events, this returns before any provider, handler or
           // node is set up.
           return;
       }
      
       /*
        * Setup the model provider for events and jobs
        */
       if((flags & 4) != 0){
           // Bit 4 of flags controls all three resource-provider registrations. Bit 1 controls
           // node info, bit 2 the link under the network node, and bit 8 the object creation info.
           m_cr.setResourceProvider("EMSDK_JOB_AND_EVENT_NOT_ADP_RSC",
                                    this);
       }
       MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");
       /*
        * Set the appropriate information to plug the console into
        * enterprise manager consoles
        */
       Registration reg = (Registration)
                              m_cr.getResource("EMSDK_NTG_REG_RSC");
       
       //------------------------------------------------------------------
       /*
        * First check if we have events on entity targets
        * If we do have.. then setup events 
        */
       if(emCl.hasAccessToEvents()){
           //The handler is created only for the work done by its constructor
           new EventCommandHandler();
           
           /*
            * Add node info for events to registration
            */
           StaticNodeInfo es = new StaticNodeInfo();
           es.type = "oracle_sysman_event";
           es.displayDriverClassName = 
                    "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
           es.displayPolicy = 1;
           es.proxyClassName =  
                  "oracle.sysman.vt.console.omsCommon.CommonProxy";
           es.id = msgBundle.getMessage("3703",
                                 false);
                                               
           //Register the node info
           if((flags & 1) != 0){
               reg.addNodeInfo(es);
           }
               
           //Attach the node under the network node
           if((flags & 2) != 0){
               // The child is linked by es.type, so it must match the type registered through
               // addNodeInfo above.
               reg.addNodeToNode("oracle_sysman_network", es.type);
           }

               //Add the Model for events
           if((flags & 4) != 0){
               m_cr.setResourceProvider("EMSDK_EVT_NOT_ADP_RSC",
                                         this);
           }
           //Object creation info for events
           ObjectCreationInfo objCrtnInfo = new ObjectCreationInfo();
           objCrtnInfo.type = "oracle_sysman_event";
           objCrtnInfo.displayPolicy = 1;
           objCrtnInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
           if((flags & 8) != 0){
               reg.addObjectCreationInfo(objCrtnInfo);
           }
       }         
       //------------------------------------------------------------------
       /*
        * Then check if we have access to jobs
        * If we have.. then setup jobs
        */
       if(emCl.hasAccessToJobs()){
           //The handler is created only for the work done by its constructor
           new JobCommandHandler();
           
           /*
            * Add node info for jobs to registration
            */
           StaticNodeInfo js = new StaticNodeInfo();
           js.type = "oracle_sysman_job";
           js.displayDriverClassName = 
                                 "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
           js.displayPolicy = 1;
           js.proxyClassName = 
                "oracle.sysman.vt.console.omsCommon.CommonProxy";
           js.id = msgBundle.getMessage("3702",
                                 false);
              
           //Register the node info
           if((flags & 1) != 0){
               reg.addNodeInfo(js);
           }
               
           //Attach the node under the network node
           if((flags & 2) != 0){
               // The child is linked by js.type, which must match the type given to addNodeInfo.
               reg.addNodeToNode("oracle_sysman_network", js.type);
           }
                    
           //Add the Model for jobs
           if((flags & 4) != 0){
               m_cr.setResourceProvider("EMSDK_JOB_NOT_ADP_RSC",
                                         this);
           }
           //Object creation info for jobs
           ObjectCreationInfo objCrtnInfo = new ObjectCreationInfo();
           objCrtnInfo.type = "oracle_sysman_job";
           objCrtnInfo.displayPolicy = 1;
           objCrtnInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
           if((flags & 8) != 0){
               reg.addObjectCreationInfo(objCrtnInfo);
           }
       }
    }

    /**
     * This method just sets the ClientRuntime handle held in the super class to null
     * 
     */
    public void cleanUp(){
        // After this, m_cr is null. removeNotificationListener and getNotificationAdapter
        // dereference it, so they must not be called again.
        m_cr = null;
    }

    /**
     * Removes the given notification listener from the EM client.
     * Does nothing if the listener is null.
     * @param className the class name of NotificationAdapter to be removed
     * @param listener the notification listener to be removed
     */
    public void removeNotificationListener(String className, oracle.sysman.emSDK.client.omsClient.NotificationListener listener)
    {
        if(listener == null)
            return;
        EMClient emClient = (EMClient)m_cr.getResource("EMSDK_CLIENT_RSC");
        emClient.removeNotificationListener(listener);
    }

    /**
     * This method is used to obtain the type of model that are supposed to be used for Job/Event data
     * @param the resource id
     */
    public Object getResource(String resourceID)
    {
        Object object = null;
        if(resourceID.equals("EMSDK_JOB_AND_EVENT_NOT_ADP_RSC"))
        {
            // resourceID must be non-null here, because equals is called on it before
            // getNotificationAdapter's null check is reached. The combined id returns this
            // component itself.
            object = this;
        } else
        {
            object = getNotificationAdapter(resourceID);
        }
        return object;
    }

    /**
     * This method is used obtain the notification adapter to be used for Job/Event data
     * @param the resource id  
     */
    public NotificationListener getNotificationAdapter(String resourceID)
    {
        if(resourceID == null)
            return null;
        Object listener = null;
        EMClient emClient = (EMClient)m_cr.getResource("EMSDK_CLIENT_RSC");
        if(emClient == null)
            return null;
        if(resourceID.equals("EMSDK_JOB_NOT_ADP_RSC"))
        {
            // Each call creates and registers a new adapter. A repeated request for the same id
            // adds another listener to the client instead of reusing the earlier one.
            JobNotificationAdapter jobNtfyAdp = new JobNotificationAdapter();
            emClient.addNotificationListener(jobNtfyAdp);
            listener = jobNtfyAdp;
        }
        else
        if(resourceID.equals("EMSDK_EVT_NOT_ADP_RSC"))
        {
            EventNotificationAdapter evntNtfyAdp = new EventNotificationAdapter();
            emClient.addNotificationListener(evntNtfyAdp);
            listener = evntNtfyAdp;
        }
        // An unknown id, a null id or a missing client yields null.
        return (NotificationListener)listener;
    }
}
