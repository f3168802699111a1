/*
 * Routes console commands for events, event occurrences and the event library to handlers. The
 * handlers build VTCEEvent or VTCEEventViewer objects and show them in property sheets, or call
 * the backend event manager to register, remove, force-remove, acknowledge, move or clear items.
 * setAdapter must run first: it subscribes this object to three selection context types and a set
 * of command ids. Both commandIssued overloads then dispatch by command id and turn creation,
 * CORBA and VtcxException failures into notes, alerts or trace output. Selection data arrives as
 * VtcxSelectionData, whose id, owner, target and execNum fields become the identifier objects sent
 * to the event manager. After most changes the handler fires another CommandEvent (1406, 1404 or
 * 1021) through the command adapter so that views refresh.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Component;
import java.awt.Cursor;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vde.VdeEventOccurrenceServer;
import oracle.sysman.vde.VdeIncompleteAckException;
import oracle.sysman.vde.VdeIncompleteMoveToHistoryException;
import oracle.sysman.vde.VdeIncompleteRemovalException;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vde.VdeOccurrenceExistsException;
import oracle.sysman.vdiBaseComps.ErrorCode;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.vtcx.VtcxException;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionException;
import oracle.sysman.vtce.VTCEEvent;
import oracle.sysman.vtce.VTCEEventViewer;
import oracle.sysman.vtce.VTCELibDialog;
import oracle.sysman.vtce.VtceEventPropSheet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/*
    DESCRIPTION
    Handles commands delivered to the VTC Events component.
*/
public class EventCommandHandler extends CommonCommandHandler 
			implements CommandListener,
				       SystemListener


{
	/**
	 * Read by showPropertySheet and set by onEditEvent: true for a normal event edit, false for a
	 * library edit. The create commands set it to false.
	 */
	private boolean   m_editing = false;
	/**
	 * Backend event manager, fetched from EMClient by getEventSetManager on first use and dropped
	 * by cleanUp; every manager call in this class goes through that getter rather than reading
	 * the field directly.
	 */
	private VdeEventManager mas_EventManager = null;
	/**
	 * Holds the VdeEvent Class once classForName has resolved it; each VTCEEvent construction
	 * fills it on first use and afterwards only reads its name.
	 */
	static Class vdeEventClass;
	/**
	 * Same lazy cache for the VdeEventOccurrence class; only onEditEventOccurrence fills and reads
	 * it.
	 */
	static Class vdeEventOccurrenceClass;
	
		    /**
		     *  Sets event manager.
		     */
		    public void setAdapter(SystemCommandAdapter adapter){
			// Must run before any command can arrive, because the registrations below are what
			// route selection events and command ids to the two commandIssued methods.
			super.setAdapter(adapter);
    // Register SystemListener with context tags
			adapter.addSystemListener( this,"EVENT"              							);
			// These three tags are the same selection types that commandIssued(SystemEvent)
			// accepts; a first selection of any other type is ignored there.
			adapter.addSystemListener( this,"EVENT_OCCURRENCE"   							);
			adapter.addSystemListener( this,"oracle_sysman_event"   							);

			//register commands handled locally
			adapter.addCommandListener(this, 1000 			);
			// Every id registered here except 1003 has its own case in
			// commandIssued(CommandEvent); 1003 reaches that method's default branch and goes to
			// the superclass.
			adapter.addCommandListener(this, 1012 		);
			adapter.addCommandListener(this, 1002 	);
			adapter.addCommandListener(this, 1020 			);
			adapter.addCommandListener(this, 1018 			);
			adapter.addCommandListener(this, 1001			);
			adapter.addCommandListener(this, 1003	);
			adapter.addCommandListener(this, 1004 			);
			adapter.addCommandListener(this, 1019 				);
			adapter.addCommandListener(this, 1014 		);
			adapter.addCommandListener(this, 1007 		);
			adapter.addCommandListener(this, 1017      			);
			adapter.addCommandListener(this, 1009    			);
			adapter.addCommandListener(this, 1016     );
			adapter.addCommandListener(this, 1013  );
			adapter.addCommandListener(this, 1022        );
			adapter.addCommandListener(this, 1023       );
			// 1406 and 1404 are also the ids this class fires after its own changes, so those
			// refresh requests come back to onRefreshEventView and onRefreshAllViews in this
			// handler.
			adapter.addCommandListener(this, 1406       );
			adapter.addCommandListener(this, 1404       );
		}



		    /**
		     *  Called when the console fires a command.
		     *
		     *	@param	event	The SystemEvent containing the command info.
		     *
		     *	@return	<code>true</code> if the command was handled.
		     */
		    public boolean commandIssued(SystemEvent event) {
			// Stays false unless a case below finishes. The caller therefore sees false for an
			// empty selection, another selection type, an unknown command id, a context that
			// matches neither branch, or a handler that threw.
			boolean result = false;

			// Get the current selections.
			Selection[] selections = getSelectionManager().getAllSelections();

			// Verify it is OK to process this command.
			if ((selections == null) || (selections.length == 0)) {
			    return false;
			}

			// Saved before any handler runs so that the finally block can restore it even when a
			// handler changes the cursor and then throws.
			Cursor savedCursor = getCursor();
			try {
			  // Only the first selection's type decides whether this handler acts on the command
			  // at all.
			  String 	ctx		= selections[0].getType();
			  if(ctx.equals("EVENT") || ctx.equals("EVENT_OCCURRENCE") || ctx.equals("oracle_sysman_event")) {
			  // Context Menu Context, from now on referred as CTX
			   int    	iCTX 	= -1;
			   try{
			    // Only a ContextSelection carries a context number. With any other Selection, iCTX
			    // stays -1, so cases 910 and 911 do nothing and the method returns false.
			    iCTX = ((ContextSelection)selections[0]).getContext();
			   }
			   catch(ClassCastException cce){
			    //no context available 				
			   }

				// Get the right command string.
				switch(event.getCommandId()) {
					// create event
					case 901:
						onCreateEvent();
						result = true;
					break;
					// create like
					case 902 :
						onCreateLikeEventSet();
						result = true;
					break;
					// edit, depending on the context
					case 910 :
					    // Contexts 0 and 2 open the occurrence viewer and context 1 opens the
					    // event editor; for example iCTX -1 or 3 fails both tests and result stays
					    // false.
					    if (iCTX == 0 ||
					        iCTX == 2) {
						onEditEventOccurrence();
						result = true;
					    } else if (iCTX == 1) {
						onEditEvent(false);
						result = true;
					    }
					    break;

					// remove, depending on the context
					case 911:
					    // Context 2 deletes history items and context 1 removes registered events;
					    // context 0, which case 910 does handle, does nothing here.
					    if (iCTX == 2) {
						deleteHistoryItems();
						result = true;
					    } else
					    if (iCTX == 1) {
						onDeregisterEvent();
						result = true;
					    }
					    break;

					// save events
					case 936:
						onSaveEvents();
						result = true;
					break;

				} // end of switch(command)
		      }
		    }	catch (VtoCreationFailureException ex) {
			// An ObjectNotFound error code shows the fixed bundle message 1354; any other creation
			// failure shows the exception's own reason text.
			if (ex.errorCode == ErrorCode.ObjectNotFound.value()) {
			    showNote(m_msgBundle.getMessage("1354",false));
			}
			else {
			    showNote(ex.reason);
			}
		    } catch (SystemException ex) {
			// CORBA system failures from the remote calls are shown through the shared alert
			// helper.
			showCorbaExceptionAlert(ex);
		    } 
		    catch(VtcxException ex) {
		      // Only ids 10 and -1 reach the user, as a permission note and a critical error. Ids
		      // 20, -2 and any other id are only written to the trace.
		      switch(ex.exceptionId) {
			case 10:
				this.showPermViolationNote();
				break;

			case 20:
			  VxxtTRACE.out(this.getClass().getName() + " Repository access exception : ");
				VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage()); 
				VxxtTRACE.out(">> >>  >>  >> " + ex.data); 
				break;

			case -1:
			    this.showCriticalError(ex.getMessage());
			    break;

			case -2:
  			  VxxtTRACE.out(this.getClass().getName() + " internal error : ");
	  		  VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage()); 
  			  VxxtTRACE.out(">> >>  >>  >> " + ex.data); 
				break;

			default :
				VxxtTRACE.out(this.getClass().getName());
  			  VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage()); 
  			  VxxtTRACE.out(">> >>  >>  >> " + ex.data); 
				break;
		      }
		    } finally {
			// The finally block puts back the cursor that was in place when the command arrived,
			// whatever the handler left behind.
			setCursor(savedCursor);
		    }


		    // A handler that threw skipped its result = true line, so a failed command reports
		    // false even though it was addressed here.
		    return result;
		}
		
		/**
		 * Called when an event has a command associated with it.
		 * 
		 * @param commandEvent		the CommandEvent object
		 */
		public void commandIssued(CommandEvent commandEvent) 
		{	        		         
			// A Component source lets the library commands set the wait cursor on that component
			// through VtxWindowsUtil instead of on this handler.
			boolean isDelegatedEvent = (commandEvent.getSource() instanceof Component); 			
			Cursor savedCursor = getCursor();

			try
			{				
				switch(commandEvent.getCommandId()) {
				    // create event
				    case 1000:
					onCreateEvent();
					break;
				    // create like
				    case 1013:
					if (isDelegatedEvent) {
					    // The wait cursor is set only for delegated events, and the saved cursor
					    // is put back right after; the finally block restores it again in every
					    // case.
					    setCursor(Cursor.WAIT_CURSOR);
					}
						onCreateLikeEventSet();
						if (isDelegatedEvent) {
						    setCursor(savedCursor);
						}
						break;

					// remove library event
					case 1019:
					    if (isDelegatedEvent) {
						VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, (Component)commandEvent.getSource());
					    }
						onDeregisterLibEvent();
						if (isDelegatedEvent) {
						    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, (Component)commandEvent.getSource());
						}
						break;
					// remove event
					case 1004:
						// Unlike the library cases, the wait cursor here is set whatever the
						// source. The cursor is reset to default afterwards, and then the finally
						// block restores the saved one.
						setCursor(Cursor.WAIT_CURSOR);
						onDeregisterEvent();
						setCursor(Cursor.DEFAULT_CURSOR);
						break;
					// register library event
					case 1020:
					    if (isDelegatedEvent) {
						VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, (Component)commandEvent.getSource());
					    }
						onRegisterLibEvent();
						if (isDelegatedEvent) {
						    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, (Component)commandEvent.getSource());
						}
						break;
					// open event library
					case 1002 :
						launchEventLibrary();
						break;
					// clear event history
					case 1012:
					        onClearEventHistory();
						break;

					// edit library event
					case 1018               :
					    if (isDelegatedEvent) {
						VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, (Component)commandEvent.getSource());
					    }
						onEditLibEvent();
						if (isDelegatedEvent) {
						    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, (Component)commandEvent.getSource());
						}
						break;

					// copy event to library
					case 1014 	:
						onCopyEventToLib();
						break;

					// acknowledge event occurrence
					case 1007      : 
						onAcknowledgeEvent();
						break;
					// move event occurrence to history
					case 1009    : 
						onMoveEvent();
					break;
					// delete history items
					case 1016 :
					        deleteHistoryItems();
						break;
					// edit event
					case 1001    : 
						onEditEvent(false);
						break;
					// edit event from the event viewer
					case 1022:
						// The command source must be the VTCEEventViewer itself; any other source
						// type raises a ClassCastException, which none of the catch clauses below
						// handles.
						onEditEventFromEventViewer((VTCEEventViewer)commandEvent.getSource());
						break;
						
					// edit event occurrence
					case 1017:
						onEditEventOccurrence();
						break;
					// refresh event history
					case 1023:
						onRefreshEventHistory();
						break;
					// refresh all event views
					case 1404:
						onRefreshAllViews();
						break;
					// refresh the event view
					case 1406:
						onRefreshEventView();
						break;

					default :
						// Ids without a case here, such as the registered 1003, are passed on to
						// the superclass handler.
						super.commandIssued(commandEvent);
						break;
				}

			} catch (VtoCreationFailureException ex) {
				if (ex.errorCode == ErrorCode.ObjectNotFound.value()) {
				    showNote(m_msgBundle.getMessage("1354",false));
				}
				else {
					showNote(ex.reason);
				}
				// The early return still runs the finally block, so the cursor is restored on this
				// path as well.
				return;
			} catch (SystemException ex) {
				showCorbaExceptionAlert(ex);
				return;
			}
			catch(VtcxException ex) {
				// Same mapping as the SystemEvent overload: id 10 shows a permission note, -1 a
				// critical error, and every other id goes only to the trace.
				switch(ex.exceptionId) {
					case 10:
						this.showPermViolationNote();
					break;

					case 20:
					  VxxtTRACE.out(this.getClass().getName() + " Repository access exception : ");
						VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage()); 
						VxxtTRACE.out(">> >>  >>  >> " + ex.data); 
					break;

					case -1:
						this.showCriticalError(ex.getMessage());
					break;

					case -2:
						 VxxtTRACE.out(this.getClass().getName() + " internal error : ");
						 VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage()); 
						 VxxtTRACE.out(">> >>  >>  >> " + ex.data); 
						break;

					default :
						VxxtTRACE.out(this.getClass().getName());
						VxxtTRACE.out(">> >>  >>  >> " + ex.getMessage()); 
						VxxtTRACE.out(">> >>  >>  >> " + ex.data); 
					break;
				}
			}
			finally
			{
				// Runs on every path, including the early returns from the catch blocks.
				setCursor(savedCursor);
			}
				

		}//commandIssued
			
		// -----------------------------------------------------------------------------------	
		// -----------------------------------------------------------------------------------
		private int 
			getCurrentContext()
		{
		    // Returns -1 while no EventPane exists; generateEventObject treats -1 like an unknown
		    // context and falls back to the EVENT selection type.
		    int result = -1;
		    if (EventPane.getPane() != null) {
			result = EventPane.getPane().getCurrentContext();
		    }
		    return result;
		}
		
		// -----------------------------------------------------------------------------------
		// -----------------------------------------------------------------------------------
		private void
		onCreateEvent()
    		  throws VtoCreationFailureException
		{
			VxxtTRACE.out(this.getClass().getName() + "::onCreateEvent IN");
			VTCEEvent entryEvent	= null;
			Cursor 		saveCursor	= getCursor();
			// The wait cursor covers the VTCEEvent construction. Both exits from the try put the
			// saved cursor back, and a construction failure is traced and rethrown to
			// commandIssued.
			setCursor(Cursor.WAIT_CURSOR);     

			int curContext = getCurrentContext();

			try {
				// Resolves and caches the VdeEvent class on first use and passes only its name,
				// together with the session key, event server, image loader, frame and a true
				// flag.
				entryEvent = new VTCEEvent( 
					(vdeEventClass == null ? vdeEventClass = classForName("oracle.sysman.vde.VdeEvent") : vdeEventClass).getName(),
										   getEMKey(), 
										   getVboEventServer(), 
										   getImageLoader() , 
										   this.getBufferedFrame(),
										   true);

				setCursor(saveCursor);
			} catch (VtoCreationFailureException ex){
				setCursor(saveCursor);
				VxxtTRACE.out(ex);
				throw ex;
			} 
		
			// A create page opens as not editing; the flag must be set before showPropertySheet
			// reads it.
			m_editing = false;
			// set page configuration for the create page.
			entryEvent.setPageConfiguration(
				    new VtcxPageConfiguration(0,
								    curContext
							      )
								);

			// The create and create-like commands use the same title key, 8210.
			String title = m_msgBundle.getMessage("8210",false);
			try {
				showPropertySheet(entryEvent,title);
			} finally {
				setCursor(saveCursor);
			}
			VxxtTRACE.out(this.getClass().getName() + "::onCreateEvent OUT");
		}
		//-----------------------------------------------------------------------------------------------
		// Opens a create page pre-filled from the selected event.
		//-----------------------------------------------------------------------------------------------
		private void 
			onCreateLikeEventSet()
		  throws VtoCreationFailureException 
		{

			VxxtTRACE.out(this.getClass().getName() + ":CreateLikeEventSet \n");
			Cursor saveCursor  = getCursor();
			// The wait cursor is reset on every exit: on success, on a rethrown creation failure,
			// on a selection caution and in the final finally block.
			setCursor(Cursor.WAIT_CURSOR);
			
			int 	   curContext	     = getCurrentContext();
			VTCEEvent entryEvent	        = null;
		  
   		try {
    		  // editOper true and isLib true send generateEventObject down its library-constructor
    		  // branch, where the action value it computes is not used.
    		  entryEvent	= generateEventObject(true,true,curContext);
    		  setCursor(saveCursor);
		  } catch(VtoCreationFailureException ex) {
				setCursor(saveCursor);
				throw ex;
			} catch(VtcxSelectionException excSel) {
				setCursor(saveCursor);
				// Selection problems, such as more than one selected item, show a caution and end
				// without opening a sheet.
				showCaution(excSel.getMessage());
				return;
			} 
		
			// set page configuration
			m_editing = false;
			// Page configuration 2 distinguishes create-like from plain create, which uses 0; both
			// pass the current context.
			entryEvent.setPageConfiguration(
				    new VtcxPageConfiguration(2,
									    curContext)
								);


			String title = m_msgBundle.getMessage("8210",false);
			try {
				showPropertySheet(entryEvent,title);
			} 
			finally {
				setCursor(saveCursor);
			}

		}//
				
		// -----------------------------------------------------------------------------------	
		// -----------------------------------------------------------------------------------	
		private void onRegisterLibEvent() 
    		  throws VtoCreationFailureException 
		{
			VxxtTRACE.out(this.getClass().getName() + "::onRegisterLibEvent \n");
		  VTCEEvent   event = null;
		  Cursor saveCursor = getCursor();
		  setCursor(Cursor.WAIT_CURSOR);
			int curContext	 = getCurrentContext();
			
			try{
				// Loads the selected library event and validates it before any flag is changed, so
				// a VboValidateException stops registration before anything is written.
				event = generateEventObject(false , true , getCurrentContext());

				event.validate();
				
				setCursor(saveCursor);
						
				VdeEvent    eventsVboObj;	
				eventsVboObj = event.getEventsVboObject();		
				// Marks the loaded object as not a library entry and as to be submitted;
				// updateDataSource below writes it only when the incomplete status is 0.
				eventsVboObj.setIsLib(false);		
				eventsVboObj.setToSubmit(true);		
				// When getOpStatusIncomplete is nonzero, the user is asked with message 1338. On
				// yes the loaded object is cleaned up and the library edit sheet opens instead; on
				// no nothing is written.
				if(eventsVboObj.getOpStatusIncomplete() != 0)
				{
					//show caution
					String qStr = m_msgBundle.getMessage("1338",false);
					
				  if(showCautionWithChoice(qStr))
				  {
							// Nulling the reference after cleanup keeps the finally block from
							// calling doCleanUp a second time on the same object.
							event.doCleanUp(); //always
							event = null;
							
							onEditLibEvent();
				  }
				} 
				else 
				{
				  // The data source is written first, then the object is released, and only then
				  // is 1406 fired so that the event view reloads.
				  eventsVboObj.updateDataSource(true);
          event.doCleanUp(); //always
          event = null;
					getCommandAdapter().commandIssued(new CommandEvent(this, 1406));
				}
				
				
				
			} 
			catch(VtoCreationFailureException excSel){
				// Creation failures go back to commandIssued, which turns them into a note; the
				// other exceptions are shown here.
				throw excSel;
			}
			catch(  VtcxSelectionException excSel)
			{
				showCaution(excSel.getMessage());
			} 
			catch(VxxSecurityException ex) 
			{
			  VxxtTRACE.out(ex);
				showCriticalError( ex.reason);
			}
			catch( VboInsufficientInitException iie)
			{
				VxxtTRACE.out(iie);
				
				showCriticalError(m_msgBundle.getMessage("1340",false));
			}
			catch( VboValidateException vve)
			{
				VxxtTRACE.out(vve);
				VxxtTRACE.out(vve.reason);
				// When handleMissingPrefCredsError returns false, the validation reason is shown
				// as a critical error.
				if (!handleMissingPrefCredsError(vve))
				    showCriticalError(vve.reason);
			}
			catch(VboDataSourceUpdateException sue)
			{
				VxxtTRACE.out(sue);
				VxxtTRACE.out(sue.reason);
				showCriticalError(sue.reason);
			}
			finally 
			{
				// Cleans up the object on any path that did not already release it, including all
				// the exception paths.
				if (event != null)
					event.doCleanUp();
				setCursor(saveCursor);
			}
		}

		// Removes the selected events, either against the selected target or
		// against all targets of the events.
		private void 
			onDeregisterEvent() 
		{
		  Selection[] selections = null;
		  try
			{
			  // Reads only selections of the EVENT type; a selection error shows a caution and
			  // ends the command.
			  selections = getSelectionHelper().getSelections("EVENT");
			}
			catch ( VtcxSelectionException excSel)
			{
			  showCaution(excSel.getMessage());
				return;
			}
			if(selections == null || selections.length <= 0)
				return;
			
			// The first selection decides the mode for the whole batch. A non-blank target, a
			// nonzero status or a nonzero execNum sends every selection to single-target removal;
			// for example target "  " with status 0 and execNum 0 removes all selections against
			// all their targets.
			VtcxSelectionData selData = (VtcxSelectionData)selections[0].getData();
			if ((selData.target !=null  && selData.target.trim().length() !=0 )
				||(selData.status !=0 )||(selData.execNum != 0))
			{
			  onDeregisterEventAgainstSingleTarget(selections);
			}
			else
			{
  			onDeregisterEventAgainstAllTargets(selections);
			}
		}

		private void 
			onDeregisterEventAgainstSingleTarget(Selection[] selections) 
		{
		    // Set when the normal removal fails because occurrences still exist; it switches the
		    // method into the force-removal prompt below.
		    boolean isForceDeregister = false;
		    VdeOccurrenceExistsException oeException = null;

		    if(selections != null && selections.length <= 0) {
			return;
		    }

		    // One VdiObjectInstID is built per selection, carrying id, owner and the selected
		    // target.
		    VdiObjectInstID[]	id = new VdiObjectInstID[selections.length];
		    StringBuffer      buffer = new StringBuffer();
		    String            nameSeparator = ",";

		    for(int i=0 ;i < selections .length ;i++) {
			VtcxSelectionData data = (VtcxSelectionData)selections[i].getData();
			id[i] = new VdiObjectInstID();
			id[i].name = data.id;
			id[i].owner = data.owner;
			id[i].target = new VdnTarget();
			id[i].target.name = data.target;
			id[i].target.type = data.targetType;
			VxxtTRACE.out("Target Type in the selected event is " + data.targetType);
			// A null target type is sent as an empty string.
			if ( data.targetType == null )
			    {
				id[i].target.type = "";
			    }


			//Construct the event names corresponding to the selected events, to display
			//in the alert message.
			if ( i > 0 ) {
			    // Names are joined with a bare comma for the confirmation alert; for example A, B
			    // and C give "A,B,C".
			    buffer.append(nameSeparator);
			}
			buffer.append(data.name);
		    }    //end of for

		    // Raise alert
		    if (raiseRemovalAlert(buffer.toString(), m_msgBundle.getMessage("4619",false))) {
			// A true result from raiseRemovalAlert ends the method before any removal call.
			return;
		    }

		 try
			{
			  // The view refresh (1406) is fired only when the removal returns normally; each
			  // failure instead shows its reason.
			  getEventSetManager().removeActiveEvents(getEMKey()	,id);
				getCommandAdapter().commandIssued(new CommandEvent(this, 1406));
			}
			catch( VdeOccurrenceExistsException excOccExist)
			{
			  // The occurrence list in this exception drives the force prompt below, which runs
			  // after the try block completes.
			  isForceDeregister = true;
			  oeException = excOccExist;

			}
			catch( VdbSQLException excSql)
			{
			  VxxtTRACE.out(excSql);
			  showCriticalError(excSql.reason);
			}
			catch( VdbLostConnectionException excConn){
			  VxxtTRACE.out(excConn);
				showCriticalError(excConn.reason);
			}
			catch( VxxSecurityException  excSec)
			{
			  VxxtTRACE.out(excSec);
				showCriticalError(excSec.reason);
			}
			catch( VdeInternalException excInt)
			{
			  VxxtTRACE.out(excInt);
				showCriticalError(excInt.reason);
			}
			catch(VdeIncompleteRemovalException excInc)
			{
				showNote(excInc.reason);
				VxxtTRACE.out(excInc);
			}

		  if( isForceDeregister ==true)
			{
			  if ( oeException == null )
			    {
			      return ;
			    }

					// Attempt to force remove.
					StringBuffer qBuffer = new StringBuffer();
					// The prompt is message 1238, a blank line, and then one 5705-formatted entry
					// per occurrence built from its event name and target name. The first entry is
					// preceded by a newline and later ones by a comma, and message 1239 closes the
					// prompt.
					qBuffer.append(m_msgBundle.getMessage("1238",false));
					qBuffer.append("\n\n");

					// The force-removal ids come from the occurrences themselves: the numeric
					// eventId becomes the name, and owner and target are copied from each
					// occurrence, not from the selection.
					VdiObjectInstID ids[] = new VdiObjectInstID[oeException.occurrences.length];
					for( int z=0; z < oeException.occurrences.length; z++)
					{
						ids[z] = new VdiObjectInstID();
						ids[ z ].name = Long.toString(oeException.occurrences[ z ].eventId);
						ids[ z ].owner = (oeException.occurrences[ z ].owner);
						ids[ z ].target = new VdnTarget();
						ids[ z ].target.name = oeException.occurrences[ z ].targetName;
						ids[ z ].target.type = oeException.occurrences[ z ].targetType;
						if ( z > 0 ) {
								qBuffer.append(nameSeparator);
						} else {
								qBuffer.append("\n");
						}
						String msgString = m_msgBundle.getMessage("5705",false);
						qBuffer.append(MessageFormat.format(msgString,
												new String[] { oeException.occurrences[z].eventName,
														       oeException.occurrences[z].targetName }));
					}

					qBuffer.append("\n\n");
					qBuffer.append(m_msgBundle.getMessage("1239",false));
					
					// Forcing needs explicit confirmation; a false answer ends the method with
					// nothing removed.
					if( !showCautionWithChoice(qBuffer.toString()) )
							return;//Return implies user doesn't want to force remove.



					try{
						// As with the normal removal, 1406 is fired only on success. An incomplete
						// removal here shows a note and prints its stack trace.
						getEventSetManager().forceRemoveActiveEvents(getEMKey(),ids);
						getCommandAdapter().commandIssued(new CommandEvent(this, 1406));
					}
					catch( VdbSQLException excSql)
					{
						showCriticalError(excSql.reason);
					}
					catch( VdbLostConnectionException excConn){
						showCriticalError(excConn.reason);
					}
					catch( VxxSecurityException  excSec)
					{
						showCriticalError(excSec.reason);
					}
					catch( VdeInternalException excInt)
					{
						showCriticalError(excInt.reason);
					}
				// this can also happen during forceRemove
					catch(VdeIncompleteRemovalException excInc)
					{
							showNote(excInc.reason);
							excInc.printStackTrace();
					}
				}// end of force remove inside one Target
			
	    }
		
		private void onDeregisterEventAgainstAllTargets(Selection[] selections)
		{
		    // Same force-removal flow as the single-target method, but ids are plain event id
		    // strings with no target attached.
		    boolean isForceDeregister = false;
		    VdeOccurrenceExistsException oeException = null;

		    if(selections != null && selections.length <= 0) {
			return;
		    }
		    StringBuffer       buffer       = new StringBuffer();
		    String             nameSeparator = ",";
 		    String[]	       eventIds     = new String[selections.length];
				
		    // These maps let later messages name events that come back as bare ids in exceptions;
		    // a duplicate id keeps the name and owner of its last selection.
		    Hashtable       eventIdToNameMap   = new Hashtable();
		    Hashtable       eventIdToOwnerMap   = new Hashtable();

		    for(int i=0 ;i < selections.length ;i++) {
			
			VtcxSelectionData data = (VtcxSelectionData)selections[i].getData();
			VxxtTRACE.out("VTCE : Remove Event : Will Remove Event against all targets for event of Id "+data.id + " Name : "+data.name + " Owned by : "+data.owner );
			//Construct the event names corresponding to the selected events, to display
			//in the alert message.
			if ( i > 0 ) {
			    buffer.append(nameSeparator);
			}
			    
			buffer.append(data.name);
			eventIds[i] = data.id;
			//Create mapping from event id to event name and owner, which is subsequently
			//required for displaying in the alert message
			eventIdToNameMap.put(data.id, data.name);
			eventIdToOwnerMap.put(data.id, data.owner);			
		    }    //end of for

		    // Raise alert
		    if (raiseRemovalAlertForAllTargets(buffer.toString(), m_msgBundle.getMessage("4619",false))) {
			// A true result from the all-targets alert ends the method before any removal call.
			return;
		    }

				try
			{
		      VxxtTRACE.out("EventCommandHandler.onDeregisterEventAgainstAllTargets(): invoking idl to delete events against all targets");
			  // Removes each listed event from every target it is registered on.
			  getEventSetManager().removeActiveEventsAgainstAllTargets(getEMKey(),eventIds);
			}
			catch( VdeOccurrenceExistsException excOccExist)
			{
			  isForceDeregister = true;
			  oeException = excOccExist;
			}//--end of catch ( VdeOccurrenceExistsException excOccExist)
			catch( VdbSQLException excSql)
			{
			  VxxtTRACE.out(excSql);			  
			  showCriticalError(excSql.reason);
			}//--end of catch( VdbSQLException excSql)
			catch( VdbLostConnectionException excConn){
			  VxxtTRACE.out(excConn);
				showCriticalError(excConn.reason);
			}//end of catch( VdbLostConnectionException excConn)
			catch( VxxSecurityException  excSec)
			{
			  VxxtTRACE.out(excSec);
				showCriticalError(excSec.reason);
			}//end of catch( VxxSecurityException  excSec)
			catch( VdeInternalException excInt)
			{
			  VxxtTRACE.out(excInt);
				showCriticalError(excInt.reason);
			}//end of catch( VdeInternalException excInt)
			//Handle failure of IDL while deregistering an event against all its targets
		        catch(VdeIncompleteRemovalException excInc)
			{
			  VxxtTRACE.out(excInc);
			  // A partial failure is reported as one combined message that names the affected
			  // events through the two maps.
			  constructMessageAndShowNote(excInc, eventIdToNameMap, eventIdToOwnerMap);
			}//end of catch(VdeIncompleteRemovalException excInc)
			finally{
			    VxxtTRACE.out("refreshing the event view after trying to remove event against all targets");
			    // The event view is refreshed whatever the outcome, including the
			    // occurrence-exists case, so the view is reloaded before the force prompt appears.
			    getCommandAdapter().commandIssued(new CommandEvent(this,1406));
			}//end of finally

		    if (isForceDeregister ==true) {
			if (oeException == null) {
			      return ;
			}
		      VxxtTRACE.out("EventCommandHandler.onDeregisterEventAgainstAllTargets(): VdeOccurrenceExistsException raised on trying to remove event against all targets");
					// Attempt to force remove.
			StringBuffer qBuffer = new StringBuffer();
			String       eventName = "";
			String       eventOwner = "";
			String       nameOwner = "";
			Vector       eventsToBeForceDeregistered = new Vector();
			qBuffer.append(m_msgBundle.getMessage("1238",false));
			qBuffer.append("\n\n");
			qBuffer.append("    ");

			
			// Occurrences can repeat an event id across targets. The Vector collects each id once
			// while the prompt lists every occurrence; for example event 7 on targets T1 and T2
			// gives one id "7" and two prompt lines.
			for( int z=0; z < oeException.occurrences.length; z++) {
			    String eventId = Long.toString(oeException.occurrences[ z ].eventId);
			    if (!eventsToBeForceDeregistered.contains(eventId)) {
				eventsToBeForceDeregistered.addElement(eventId);
			    }
			    // The name comes from the map built from the selection, keyed by the decimal
			    // string of the occurrence's eventId.
			    eventName = (String)eventIdToNameMap.get(eventId);

			    if ( z > 0 ) {
				qBuffer.append(nameSeparator);
				qBuffer.append("\n    ");
			    }
			    String msgString = m_msgBundle.getMessage("5705",false);
			    qBuffer.append(MessageFormat.format(msgString,
								new String[] { eventName,
									       oeException.occurrences[z].targetName }));
			}

			qBuffer.append("\n\n");
			qBuffer.append(m_msgBundle.getMessage("1239",false));
			
			// The large caution variant is used here, since the list can hold one line per
			// occurrence on each target.
			if( !showLargeCautionWithChoice(qBuffer.toString()) )
					return;//Return implies user doesn't want to force remove.
					    					

			// copyInto fills the array in Vector order, which is the order the ids first appeared
			// among the occurrences.
			String[] objectInstIdToBeForceRemoved = new String[eventsToBeForceDeregistered.size()];
		      
	  	    eventsToBeForceDeregistered.copyInto(objectInstIdToBeForceRemoved);

		      VxxtTRACE.out("EventCommandHandler.onDeregisterEventAgainstAllTargets(): removing events against all targets for:");
			for (int j=0; j < objectInstIdToBeForceRemoved.length; j++)
			  {
				VxxtTRACE.out("eventIds[" + j + "]: " + eventsToBeForceDeregistered.elementAt(j));
			}
			try{
			  VxxtTRACE.out("EventCommandHandler.onDeregisterEventAgainstAllTargets(): invoking idl to force delete events against all targets");
			  // The force call is followed by a refresh in its finally block, again whatever the
			  // outcome.
			  getEventSetManager().forceRemoveActiveEventsAgainstAllTargets(getEMKey(), objectInstIdToBeForceRemoved);
			}// end of try
			catch( VdbSQLException excSql)
			{
			  showCriticalError(excSql.reason);
			} //end of catch( VdbSQLException excSql)
			catch( VdbLostConnectionException excConn){
			  showCriticalError(excConn.reason);
			}//end of catch( VdbLostConnectionException excConn)
			catch( VxxSecurityException  excSec)
			{
			  showCriticalError(excSec.reason);
			} //end of catch( VxxSecurityException  excSec)
			catch( VdeInternalException excInt)
			{
			  showCriticalError(excInt.reason);
			}//end of catch( VdeInternalException excInt)
			// this can also happen during forceRemove
			catch(VdeIncompleteRemovalException excInc)
			{
			  constructMessageAndShowNote(excInc, eventIdToNameMap, eventIdToOwnerMap);
			}//end of catch(VdeIncompleteRemovalException excInc)
			finally{
			    VxxtTRACE.out("refreshing the event view after trying to force remove event against all targets");
			    getCommandAdapter().commandIssued(new CommandEvent(this,1406));
			}//end of finally
		    }// end of force remove

		}    // end of onDeregisterEventAgainstAllTargets

		private void constructMessageAndShowNote(VdeIncompleteRemovalException excInc, Hashtable eventIdToNameMap, Hashtable eventIdToOwnerMap)
		{
		  //Builds one message from the events that had no permission, were invalid,
		  //were busy or still had occurrences, and shows it to the user.
		  StringBuffer qBuffer = new StringBuffer();
		  
		  String msgString     = "";
		  String msgString4    = "";
		  String eventName     = "";
		  String eventOwner    = "";
		  String nameOwner     = "";
		  
		  
		  //Handle case of unprivileged user unregistering the event
		  int    noPermEventIdArray[]  = excInc.noPermEventIdArray;
		  // Each of the four sections appears only when its array is non-empty, and each ends with
		  // a blank line; when all four are empty, an empty large note is still shown.
		  if (noPermEventIdArray.length > 0) {
		      for (int i=0; i<noPermEventIdArray.length; i++) {
			  // Integer ids are turned into decimal strings to match the map keys; for example id
			  // 42 with owner SCOTT and name CPU gives "SCOTT:CPU", and entries are joined with a
			  // comma, a newline and four spaces.
			  String eventId = Integer.toString(noPermEventIdArray[i]);
			  eventOwner = (String)eventIdToOwnerMap.get(eventId);
			  eventName = (String)eventIdToNameMap.get(eventId);
			  if (i == 0) {
			      nameOwner = eventOwner +":"+ eventName;
			  }
			  else {
			      nameOwner = nameOwner + ",\n    " + eventOwner +":"+ eventName;
			  }
		      }
		      msgString = m_msgBundle.getMessage("8050",false);
		      qBuffer.append(MessageFormat.format(msgString,
							  new String[] {nameOwner}));

		      qBuffer.append("\n\n");
		  } //end of if (noPermEventIdArray.length > 0) 
		  

		  // The shared strings are reset before each section so that names from one section do not
		  // leak into the next.
		  eventName = "";
		  eventOwner = "";
		  nameOwner = "";
		  //Handle unregistering an invalid event 
		  int invalidEventIdArray[] = excInc.invalidEventIdArray;
		  if (invalidEventIdArray.length > 0) {
		      for (int i=0; i<invalidEventIdArray.length; i++) {
			  String eventId = Integer.toString(invalidEventIdArray[i]);
			  eventOwner = (String)eventIdToOwnerMap.get(eventId);
			  eventName = (String)eventIdToNameMap.get(eventId);
			  if (i == 0) {
			      nameOwner = eventOwner + ":" + eventName;
			  }
			  else {
			      nameOwner = nameOwner + ",\n    " + eventOwner + ":" + eventName;
			  }
		      }// end of for (int i=0; i<invalidEventIdArray.length; i++)
		      msgString4 = m_msgBundle.getMessage("8051",false);
		      qBuffer.append(MessageFormat.format(msgString4, 
							  new String[] { nameOwner }));
		      qBuffer.append("\n\n");
		  }// end of if (invalidEventIdArray.length > 0)


		  eventName = "";
		  eventOwner = "";
		  nameOwner = "";
		  
		  //Handle unregistering a busy event
		  int busyEventIdArray[] = excInc.busyEventIdArray;
		  if (busyEventIdArray.length > 0) {

		      for (int i=0; i<busyEventIdArray.length; i++) {
			  String busyEventId = Integer.toString(busyEventIdArray[i]);
			  eventName = (String) eventIdToNameMap.get(busyEventId);
			  // Busy entries pair each id with the target name at the same index in
			  // busyEventTNameArray, so that array must be at least as long as busyEventIdArray.
			  String formattedEventName = MessageFormat.format(m_msgBundle.getMessage("5705",false), new String[]{eventName, excInc.busyEventTNameArray[i]});
			  if (i == 0) {
			      nameOwner = formattedEventName;
			  }
			  else {
			      nameOwner = nameOwner + ",\n    " + formattedEventName;
			  }
		      }// end of for (int i=0; i<busyEventIdArray.length; i++)
		      msgString4 = m_msgBundle.getMessage("8052",false);
		      qBuffer.append(MessageFormat.format(msgString4, 
							  new String[] { nameOwner }));
		      qBuffer.append("\n\n");
		  } //end of if (busyEventIdArray.length > 0)
		  
		  eventName = "";
		  eventOwner = "";
		  nameOwner = "";

		  // Handle unregistering occurences
		  if (excInc.occs.length > 0) {
		      // The occurrence section is framed by messages 8054 and 8055, with its entries
		      // indented by four spaces.
		      qBuffer.append(m_msgBundle.getMessage("8054",false));
		      qBuffer.append("\n");

		      for (int i = 0; i < excInc.occs.length; i++) {
			  eventName = (String)eventIdToNameMap.get(Integer.toString(excInc.occs[i].eventId));
			  String formattedEventName = MessageFormat.format(m_msgBundle.getMessage("5705",false), new String[]{eventName, excInc.occs[i].targetName});
			  if (i == 0) {
			      nameOwner = formattedEventName;
			  }
			  else {
			      nameOwner = nameOwner + ",\n    " + formattedEventName;
			  }
		      }
		      qBuffer.append("    "+nameOwner);
		      qBuffer.append("\n");
		      qBuffer.append(m_msgBundle.getMessage("8055",false));
		      qBuffer.append("\n\n");
		  }
		  
		   // The large note variant fits multi-section messages with one line per event.
		   showLargeNote(qBuffer.toString());

		}//end of constructMessageAndShowNote()

		//-----------------------------------------------------------------------------------------------
		// Removes the selected events from the event library.
		//-----------------------------------------------------------------------------------------------
		
		private void 
			onDeregisterLibEvent() 
		{
		  Cursor saveCursor  = getCursor();
		  setCursor(Cursor.WAIT_CURSOR);

		  VdiObjectID[] 		  	  id 			= null;
			try {
			    // getSelectedEventObjIDs shows its own confirmation. When the user declines it
			    // returns an empty array, and that array is still passed to removeEventLibraries.
			    id = getSelectedEventObjIDs();  
			} catch(VtcxSelectionException exc) {
			    setCursor(saveCursor);
			    showCaution(exc.getMessage());
			    return;
			}

				try{
					getEventSetManager().removeEventLibraries(getEMKey(),id);
				}

				catch( VdbSQLException excSql)
				{
				  VxxtTRACE.out(excSql);
					showCriticalError(excSql.reason);
				}
				catch( VdbLostConnectionException excConn){
				  VxxtTRACE.out(excConn);
					showCriticalError(excConn.reason);
				}
				catch( VxxSecurityException  excSec)
				{
				  VxxtTRACE.out(excSec);
					showCriticalError(excSec.reason);
				}
				catch( VdeInternalException excInt)
				{
				  VxxtTRACE.out(excInt);
					showCriticalError(excInt.reason);
				}
				catch( VdeIncompleteRemovalException excIRE)
				{
				  VxxtTRACE.out(excIRE);
					// An incomplete library removal is reported only as a permission violation,
					// without naming the events.
					showPermViolationNote(); //no permission
				}
				finally {
					setCursor(saveCursor);
				}
      // Fires 1021 after every outcome that reaches this point, including errors and a declined
      // confirmation; only a selection error returns before it.
      CommandEvent cmdEvent = new CommandEvent(this,1021);
			getCommandAdapter().commandIssued(cmdEvent);
		}
		// -----------------------------------------------------------------------------------
		// -----------------------------------------------------------------------------------		
		private void onEditLibEvent()
		  throws VtoCreationFailureException
		{
		VxxtTRACE.out(this.getClass().getName() + "::onEditLibEvent IN");
			// Library edit is onEditEvent with isLib true, which leaves m_editing false and uses
			// page configuration 4.
			onEditEvent(true);
		VxxtTRACE.out(this.getClass().getName() + "::onEditLibEvent OUT");
		}
		
		// -----------------------------------------------------------------------------------
		// -----------------------------------------------------------------------------------
		private void
		onEditEvent(boolean isLib)
		  throws VtoCreationFailureException
		{
			VxxtTRACE.out(this.getClass().getName() + "::onEditEvent IN");
			VTCEEvent entryEvent	= null;
			Cursor saveCursor  = getCursor();
			setCursor(Cursor.WAIT_CURSOR);
			
			int 	   curContext	     			 =  getCurrentContext();
			// m_editing is true only for a normal event edit, and it stays set for the
			// showPropertySheet call below.
			m_editing = !isLib;
			// editOper true and isLib false select the non-library constructor with action 3.
			try {
                                // generate an object from the selected item
				entryEvent = generateEventObject(true,false,curContext); 
				setCursor(saveCursor);
				
			}
			catch(VtoCreationFailureException exe) {
				// A creation failure is caught and shown here as a caution, so it never reaches
				// commandIssued even though the method declares it.
				setCursor(saveCursor);
				showCaution(exe.getMessage());
				return;
			}
			
            catch(VtcxSelectionException exc) {
                setCursor(saveCursor);
                showCaution(exc.getMessage());
                return;
            }

			// The cursor is set to default while the sheet is prepared; the finally block below
			// restores the saved cursor afterwards.
			setCursor(Cursor.DEFAULT_CURSOR);			
			
			// set page configuration
			if(isLib)
				entryEvent.setPageConfiguration(new VtcxPageConfiguration(4,
																curContext));
			else
				entryEvent.setPageConfiguration(new VtcxPageConfiguration(1,
																curContext));
					
		
			// The title is bundle message 8202 filled with the server object's display name.
			String targetName  = entryEvent.getServerObj().getDisplayName();
			
			String[] args      = new String[] {targetName}; 
                   	
			String title       = m_msgBundle.getMessage("8202",false,args);

		    	
			try {
			    showPropertySheet(entryEvent,title);
			} finally {
			    setCursor(saveCursor);
			}

			VxxtTRACE.out(this.getClass().getName() + "::onEditEvent OUT");
		}
		
		private void
		onEditEventOccurrence()
		{
			VxxtTRACE.out(this.getClass().getName() + "::onEditEventOccurrence IN");

			VTCEEventViewer  		eventViewer = null;
			Selection[]                     selections = null;
			VtoPropertySheet                sheet = null;

			String currentEventOcc	 		= null;
			String currentOwner	 				=null;

			try {
				// Only selections of the EVENT_OCCURRENCE type are read; a selection error shows a
				// caution before the cursor is touched.
				selections = getSelectionHelper().getSelections("EVENT_OCCURRENCE");
			}
			catch ( VtcxSelectionException excSel)
			{
			  showCaution(excSel.getMessage());
				return;
			}


			if(selections == null || selections.length <= 0)
			{
				return;
			}

			Cursor saveCursor  = getCursor();
			setCursor(Cursor.WAIT_CURSOR);

			// Only the first selected occurrence is opened. Its execNum and owner become strings
			// by concatenation, so a null owner becomes the text "null".
			currentEventOcc = ""+ ((VtcxSelectionData)selections[0].getData()).execNum;
			currentOwner = ""+ ((VtcxSelectionData)selections[0].getData()).owner;
			
			VxxtTRACE.out("Event Occurrence Id is :"+currentEventOcc+":Owner is "+currentOwner);

			// The sheet is created before the viewer, but it receives the viewer only after
			// construction succeeds.
			sheet= new VtoPropertySheet(getImageLoader());

			try {
				
			   	// The viewer gets the occurrence class name, session key, occurrence server,
			   	// occurrence id, owner and the event pane.
			   	eventViewer = new VTCEEventViewer(
					(vdeEventOccurrenceClass == null ? vdeEventOccurrenceClass = classForName("oracle.sysman.vde.VdeEventOccurrence") : vdeEventOccurrenceClass).getName(),
					getEMKey(),
					 getEventOccurrenceProxyServer(),
					currentEventOcc , currentOwner, EventPane.getPane());

				 setCursor(saveCursor);
			} catch(VtoCreationFailureException exc){
				VxxtTRACE.out(exc);
				// An exception without a message is shown with fixed text, and its stack trace is
				// printed.
				if ( exc.getMessage() != null ) {
				    showCriticalError(exc.getMessage());
				} else {
				    showCriticalError("VtoCreationFailureException encountered");
				    exc.printStackTrace();
				}
				setCursor(saveCursor);
				return;
			} catch(VtcxSelectionException excSel) {
				setCursor(saveCursor);
				showCaution(excSel.getMessage());
				return;			
			}
			
			// Modeless, so this method returns while the sheet stays open; the title uses message
			// 4800 with the viewer's event name.
			sheet.createModeless( eventViewer , getBufferedFrame());
			String name = eventViewer.getServerObj().getEventName();
			String dTitle     =  null;
			String[] args     =  new String[] { name };

			dTitle = m_msgBundle.getMessage( "4800",false,args);

			sheet.setDialogTitle( dTitle );

			VxxtTRACE.out(this.getClass().getName() + "::onEditEventOccurrence OUT");

		}
	
		// -----------------------------------------------------------------------------------
		// -----------------------------------------------------------------------------------
		private void 
			onEditEventFromEventViewer( VTCEEventViewer	eventViewer)
		  throws VtoCreationFailureException
		{
			VxxtTRACE.out(this.getClass().getName() + "::onEditEventFromEventViewer IN");
			Cursor saveCursor  = getCursor();
			setCursor(Cursor.WAIT_CURSOR);
			int 	   curContext	     			 = getCurrentContext();
			VTCEEvent	entryEvent					= null;

			// get info from event viewer
			VdeEventOccurrence	eventOccurrence =  eventViewer.getEventsVboObject();
			int 					event_id	 			= eventOccurrence.getEventID();
			String 				owner 				= eventOccurrence.getEventOwner();
			String				targetName			= eventOccurrence.getTargetName();
			String        targetType          = eventOccurrence.getTargetType();
			
			try {

				// Builds the editable event with action 3 from the occurrence's event id and
				// owner, passing the event pane.
				entryEvent = new VTCEEvent(
					(vdeEventClass == null ? vdeEventClass = classForName("oracle.sysman.vde.VdeEvent") : vdeEventClass).getName(),
											getEMKey(),
											getVboEventServer() ,
											String.valueOf(event_id) ,
											3, owner, EventPane.getPane());
				//set names
				entryEvent.setProgressPageTarget(new VdnTarget(targetName,targetType));

				setCursor(saveCursor);

			} catch (VtoCreationFailureException ex){
				setCursor(saveCursor);
				throw ex;
			} 
			// m_editing is not set on this path, so showPropertySheet uses whatever value the
			// previous edit or create command left.
			setCursor(Cursor.DEFAULT_CURSOR);		
			
			// set page configuration
			entryEvent.setPageConfiguration(new VtcxPageConfiguration(1,
																	curContext));

							

			// The title is bundle message 8202 filled with the display name of the loaded event's
			// server object.
			String targetName_modified  = entryEvent.getServerObj().getDisplayName();
			String[] args      = new String[] {targetName_modified}; 
                   String title =  m_msgBundle.getMessage("8202",false,args);
			try {
				showPropertySheet(entryEvent,title);

			} finally {
			    setCursor(saveCursor);
			}
		VxxtTRACE.out(this.getClass().getName() + "::onEditEventFromEventViewer OUT ");
		}
		//-----------------------------------------------------------------------------------------------
		// Builds a VTCEEvent for the single selected event of the current context.
		// Throws VtcxSelectionException if more than one item is selected.
		//-----------------------------------------------------------------------------------------------
		private VTCEEvent 
			generateEventObject(boolean editOper,
                        boolean isLib,
                        int curContext) 
		    throws VtcxSelectionException, VtoCreationFailureException
		{
			VxxtTRACE.out("generateEventObject IN...");

			try {
				VTCEEvent	entryEvent				= null;
				String					id							= null;
				String					mySContext			=	null;
				VtcxSelectionData[]	assgnSData	=	null;

				// Contexts 0 and 3 read EVENT selections and contexts 1 and 2 read
				// EVENT_OCCURRENCE selections; any other value, such as -1 with no pane, ends up
				// as EVENT through the check below.
				switch(curContext) 
				{
					case 0: 
					case 3: 
						mySContext	= new String("EVENT");
						break;
					case 1: 
					case 2: 
						mySContext	= new String("EVENT_OCCURRENCE");
						break;
					default:
						mySContext = null;
						break;
				}
				if ( mySContext == null ) {
				    mySContext = new String("EVENT");
				}

            			// Selection data for the chosen type; the first entry is used below, so at
            			// least one item must be selected.
            			assgnSData 	= getSelectionHelper().getSelectionData( mySContext);

				// More than one selected item is refused with message 1120; callers turn this into
				// a caution.
				if (assgnSData.length > 1) 
				    throw new VtcxSelectionException(m_msgBundle.getMessage("1120",true));

						VtcxSelectionData selData = assgnSData[ 0 ];
						id				= selData.id;			
						// The parsed value is discarded; the call only checks that the id is a
						// decimal integer. A non-numeric id raises NumberFormatException, which is
						// rethrown below as a RuntimeException with the same message.
						Integer.parseInt(id);

						VxxtTRACE.out("Generating event vto obj for event id = "+id + " name = "+selData.name + " owner = "+selData.owner );

						// Action 3 for an edit and 2 otherwise; only the non-library constructor
						// uses it.
						int action = editOper ? 3 : 2;
                
				// The library constructor takes id and owner before the key and server. The
				// non-library one takes key, server, id, action and owner.
				if (isLib) {
					try {
					entryEvent = new VTCEEvent(	
						(vdeEventClass == null ? vdeEventClass = classForName("oracle.sysman.vde.VdeEvent") : vdeEventClass).getName(),
							id,
							selData.owner,
							getEMKey(), 
							getVboEventServer(),
							getImageLoader(),
							getBufferedFrame());
					} catch (VtoCreationFailureException e){
						throw e;
					}
				} else {
					try {
					entryEvent = new VTCEEvent(	
						(vdeEventClass == null ? vdeEventClass = classForName("oracle.sysman.vde.VdeEvent") : vdeEventClass).getName(),
							getEMKey(), 
							getVboEventServer(),
							id,
							action, selData.owner, getImageLoader(), getBufferedFrame());
					} catch (VtoCreationFailureException e){
						throw e;
					}
				}
        		VxxtTRACE.out (this.getClass().getName() + " Setting ProgressPage Target = " + selData.target);
        		// The progress-page target is taken from the selection's target name and type,
        		// which may be null or blank for event library items.
        		entryEvent.setProgressPageTarget(new VdnTarget(selData.target,selData.targetType));
			
			VxxtTRACE.out("Out of generateEventObject");
			return entryEvent;
			}
			catch (NumberFormatException ex) { throw new RuntimeException(ex.getMessage()); }
		}
		
		 // -----------------------------------------------------------------------------------	
		 // -----------------------------------------------------------------------------------	
		private final void launchEventLibrary()
		{
				Cursor saveCursor   					= this.getCursor();
				VTCELibDialog  dialog 				= null;

				try{
						this.setCursor(Cursor.WAIT_CURSOR);
						EventPane pane = EventPane.getPane();
						// The dialog's parent is the event pane when one exists, otherwise the
						// buffered frame; both calls pass false as the second argument.
						if (pane == null){
							dialog = new VTCELibDialog(this.getBufferedFrame(),false);

						}else{
							dialog = new VTCELibDialog( EventPane.getPane(), false);

						}
						dialog.setVisible(true);
				}
				catch(Exception ex)
				{
						// Any exception while opening the library is traced and shown as a
						// critical error with its toString text.
						VxxtTRACE.out("Exception trying to launch library..");
						VxxtTRACE.out(ex);
						showCriticalError(ex.toString());
						ex = null;
				}
				finally
				{
						dialog = null;
						this.setCursor(saveCursor);
				}
		}		
		
	
		
		// -----------------------------------------------------------------------------------	
		// -----------------------------------------------------------------------------------
		private void onAcknowledgeEvent() 
	{
		VdiObjectExecID[]  selFormations = null;
		try
		{
		  // Builds one execution id per selected occurrence, including its execNum.
		  selFormations = getSelectedEventInstExecIDs("EVENT_OCCURRENCE");  
		}
		catch ( VtcxSelectionException excSel)
		{
		  showCaution(excSel.getMessage());
			return;
		}

		// With nothing selected no acknowledgement is sent and no refresh is fired.
		if(selFormations.length <= 0)
			return;

		Cursor saveCursor = getCursor();
		setCursor(Cursor.WAIT_CURSOR);

		try {

				// All selected occurrences are acknowledged in a single call.
				getEventSetManager().acknowledgeEventOccurrences( getEMKey(), selFormations);

		} catch( VxxSecurityException sec) {
		   VxxtTRACE.out(sec);
		   // A security failure and an incomplete acknowledgement are both reported as a
		   // permission violation.
		   showPermViolationNote();
		} catch(VdbSQLException sql){
		    VxxtTRACE.out(sql);
			showCriticalError(sql.reason);
		} catch(VdbLostConnectionException con){
		    VxxtTRACE.out(con);			
			showCriticalError(con.reason);
		} catch(VdeInternalException internal){
		    VxxtTRACE.out(internal);			
			showCriticalError(internal.reason);
		}
		catch(VdeIncompleteAckException excInt)
		{
			VxxtTRACE.out(excInt); 			
			showPermViolationNote();
		}		
		finally
		{
			setCursor(saveCursor);
			//fire a system event
			VxxtTRACE.out("refreshing all the event views after acknowledging event occurrence");
			// 1404 is fired in the finally block, so all event views reload after success and
			// after failure alike.
			getCommandAdapter().commandIssued(new CommandEvent(this,1404));
		}
	}

		// -----------------------------------------------------------------------------------	
		// -----------------------------------------------------------------------------------
		private void onCopyEventToLib() 
		  throws VtoCreationFailureException
	{
		VxxtTRACE.out("Copying Event to Library");
			VTCEEvent event = null;
		Cursor saveCursor  = getCursor();
		setCursor( Cursor.WAIT_CURSOR);
		try {
				// isLib true selects the library constructor, where the editOper flag has no
				// effect.
				event = generateEventObject( true, true, getCurrentContext());

				setCursor(saveCursor);
				VdeEvent    eventsVboObj = event.getEventsVboObject();

				// Setting the save-to-library flag before updateDataSource is what makes the write
				// produce a library copy.
				eventsVboObj.setSaveToLib(true);

				 eventsVboObj.updateDataSource(true);

		} 
		catch(VtoCreationFailureException exe) {
			setCursor(saveCursor);
			throw exe;
		}
		catch(  VtcxSelectionException excSel){
			setCursor(saveCursor);
			showCaution(excSel.getMessage());
		} catch(VxxSecurityException ex) {
		  VxxtTRACE.out(ex);
		  setCursor(saveCursor);
		  showPermViolationNote();
		}
		catch(VboDataSourceUpdateException updEx) {
			VxxtTRACE.out(updEx);
		  setCursor(saveCursor);
			
		  showCriticalError(updEx.reason);
		} 
		catch( VboInsufficientInitException iie)
		{
			VxxtTRACE.out(iie);
			setCursor(saveCursor);
			showCriticalError(m_msgBundle.getMessage("1340",false));
		}
		catch( VboValidateException vve)
		{
			VxxtTRACE.out(vve);
			VxxtTRACE.out(vve.reason);
			setCursor(saveCursor);
			// A validation failure shows the fixed message 1235 instead of the exception's reason.
			showCriticalError(m_msgBundle.getMessage("1235",true));
		}		
		finally
		{
			// The loaded object is cleaned up on every path, including the rethrown creation
			// failure.
			if( event != null)
				event.doCleanUp();
			event 			= null;
		}

		// Fired after each handled outcome; a rethrown creation failure leaves the method before
		// reaching it.
		getCommandAdapter().commandIssued(new CommandEvent(this,1021));
	}

		// -----------------------------------------------------------------------------------	
		// -----------------------------------------------------------------------------------
		private void onMoveEvent() {

		Cursor saveCursor   = getCursor();
		setCursor(Cursor.WAIT_CURSOR);
		int[] eoIDs = null;
		try {
			// The ids are the execNum values of the selected occurrences; a null selection array
			// yields an empty array, which is still sent below.
			eoIDs = getSelectedEventOccurrenceIDs();
		} catch (VtcxSelectionException exc) {
			setCursor(saveCursor);
			showCaution(exc.getMessage());
			return;
		}

		try {

			getEventSetManager().moveEventOccurrencesToHistory(getEMKey(), eoIDs);

		} catch( VdbSQLException ex){
		  VxxtTRACE.out(ex);
			showCriticalError(ex.reason);
		}
		catch( VdbLostConnectionException ex) {
		  VxxtTRACE.out(ex);
			showCriticalError(ex.reason);
		}	
		catch( VdeIncompleteMoveToHistoryException ex) {
		  VxxtTRACE.out(ex);
			showPermViolationNote();
		}	
		
		catch(VxxSecurityException se) {
			// Unlike the other failures here, a security failure is not traced before the note is
			// shown.
			this.showPermViolationNote();
		}

		catch( VdeInternalException ex) {
		  VxxtTRACE.out(ex);
			showCriticalError(ex.reason);
		}	
		finally {
			setCursor(saveCursor);
			//fire a system event
			VxxtTRACE.out("refreshing all the event views after moving event occurrence to history");
			// As with acknowledgement, all views reload in the finally block whatever the outcome.
			getCommandAdapter().commandIssued(new CommandEvent(this,1404));
		}

	}

  //-----------------------------------------------------------------------------------------------
  //-----------------------------------------------------------------------------------------------
  private void onClearEventHistory()
    throws VtcxException
  {
		boolean itemsRemoved = false;
		try{
		  // The superclass call reports whether any history items were removed.
		  itemsRemoved = super.clearHistory();
		}
		catch( VtcxException vtcxExc){
		  VxxtTRACE.out("EventCommandHandler: exception clearing all history items.");
			VxxtTRACE.out(vtcxExc);	
			itemsRemoved = false;
			// Exception id 40 is swallowed; every other id is rethrown to commandIssued after the
			// finally block below has run.
			if( vtcxExc.exceptionId != 40)
					throw vtcxExc;
		}
		finally{

			EventPane pane = EventPane.getPane();
			
				//refresh events history panel
			if ((pane != null) && (pane.m_eventHistoryPanel != null) &&
					(pane.m_eventHistoryPanel.hasBeenInitialized()))
			{

						// Removed items are cleared from the panel locally; otherwise the log is
						// reloaded. The panel is touched only once it has been initialized.
						if (itemsRemoved)
								pane.m_eventHistoryPanel.clearHistory();
						else
								pane.m_eventHistoryPanel.refreshLog();

			}//end inner if
		}
		
	
  }

	private void deleteHistoryItems()
		throws VtcxException
  {
		//get all selected event occurences

		boolean itemsRemoved = false;
		
		//quit if event history has not been intialized yet
		EventPane pane = EventPane.getPane();

		// Nothing is done until the history panel exists and has been initialized.
		if ((pane == null) || (pane.m_eventHistoryPanel == null)
				 || (pane.m_eventHistoryPanel.hasBeenInitialized() == false))
				return;


		//get the selection
		Selection[] selections = this.getSelectionManager().getAllSelections();


		// Uses every current selection, not only one selection type.
		if((selections == null) || (selections.length == 0))
				return;

		try{		
			// Calls the one-argument clearHistoryItems, which is not the two-argument overload
			// defined further down in this class.
			itemsRemoved = this.clearHistoryItems(selections);
		}
		catch( VtcxException vtcxExc){
		  VxxtTRACE.out("EventCommandHandler: exception clearing all history items.");
			VxxtTRACE.out(vtcxExc);	
			// Exception id 40 is swallowed here as in onClearEventHistory; other ids propagate
			// after the log refresh.
			if( vtcxExc.exceptionId != 40)
					throw vtcxExc;
		}
		finally{

			// The history log is reloaded whether or not the removal succeeded.
			pane.m_eventHistoryPanel.refreshLog();

		}
	
  }

//------------------------------------------------------------
//------------------------------------------------------------
  private void onRefreshEventView() {
      EventPane pane = EventPane.getPane();
      if (pane == null)
	  return;

      //refresh the event views
      boolean mainViews[] = new boolean[4];
      boolean secondaryViews[] = new boolean[3];    
      // Only index 1 of each flag array is true, so refreshViews is asked for exactly one main
      // view and one secondary view; every other entry stays false by default.
      mainViews[1] = true;
      secondaryViews[1] = true;

      pane.refreshViews(mainViews, secondaryViews);
  }
  
//------------------------------------------------------------
//------------------------------------------------------------
  private void onRefreshAllViews() {
      // Without an event pane the refresh request is ignored.
      EventPane pane = EventPane.getPane();
      if (pane == null)
	  return;
      
      pane.refreshAllViews();
  }

//------------------------------------------------------------
//------------------------------------------------------------
  private void onRefreshEventHistory()
  {

		EventPane pane = EventPane.getPane();

		// Without an event pane there is nothing to refresh.
		if(pane == null)
			return;
		
    //refresh event history
		if (	(pane.m_eventHistoryPanel != null) &&
					(pane.m_eventHistoryPanel.hasBeenInitialized())
				) {
	
			// The log is reloaded only after the history panel has been initialized.
			pane.m_eventHistoryPanel.refreshLog();
		}
		
			pane = null;
	}
//------------------------------------------------------------
//------------------------------------------------------------
  private int[] getSelectedEventOccurrenceIDs() 
    throws VtcxSelectionException
  {
    Selection[]    	  selections 	= getSelectionHelper().getSelections("EVENT_OCCURRENCE");  	  
	
		// A null selection array becomes an empty id array rather than null.
		if (selections == null) return new int[0];

    int[]	  idArray	  	= new int[selections.length];
    
		for (int i =0;i <selections.length;i++)  {
	    idArray[i] = ((VtcxSelectionData)selections[ i ].getData()).execNum;
    }

    return idArray;
  }

	//----------------------------------------------------------------------------------
   //----------------------------------------------------------------------------------
   private VdiObjectExecID[] getSelectedEventInstExecIDs(String context)
	 throws VtcxSelectionException {


	   
   	Selection[]    	 selections;
    
				selections 	= getSelectionHelper().getSelections(context);

   if (selections == null) return new VdiObjectExecID[0];
    

    // Each exec id carries id, owner, target and execNum; a null target type is sent as an empty
    // string.
    VdiObjectExecID[]	id		= new VdiObjectExecID[selections.length];
		for (int i = 0; i < selections.length; i++) {
			VtcxSelectionData data = (VtcxSelectionData)selections[i].getData();
			id[i] = new VdiObjectExecID();
			id[i].name = data.id;
			id[i].owner = data.owner;
			id[i].target = new VdnTarget();
			id[i].target.name = data.target;
			id[i].target.type = data.targetType;
			if ( data.targetType == null )
			    {
				id[i].target.type = "";
			    }
			id[i].execNum = data.execNum;
		}


    return id;
  }
	   
  private VdiObjectInstID[] getSelectedEventInstIDs() 
    throws VtcxSelectionException
  {
    Selection[]    	  selections 	= getSelectionHelper().getSelections("EVENT");  	  
	
		if (selections == null) return new VdiObjectInstID[0];
	
    // Same construction as getSelectedEventInstExecIDs but without an execNum, and reading only
    // EVENT selections.
    VdiObjectInstID[]	id		= new VdiObjectInstID[selections.length];
		for (int i = 0; i < selections.length; i++) {
			VtcxSelectionData data = (VtcxSelectionData)selections[i].getData();
			id[i] = new VdiObjectInstID();
			id[i].name = data.id;
			id[i].owner = data.owner;
			id[i].target = new VdnTarget();
			id[i].target.name = data.target;
			id[i].target.type = data.targetType;
			VxxtTRACE.out("Target Type in the selected event is " + data.targetType);
			if ( data.targetType == null ) {
			    id[i].target.type = "";
			}
		}

    return id;
  }

	private VdiObjectID[] getSelectedEventObjIDs() 
    throws VtcxSelectionException
  {
    	Selection[]   selections 	= getSelectionHelper().getSelections("EVENT");
	
		if (selections == null) return new VdiObjectID[0];
		
    // Library object ids carry only id and owner, with no target.
    VdiObjectID[]	id		= new VdiObjectID[selections.length];
		
		String eventName = null;
    for (int i = 0; i < selections.length; i++) {
			VtcxSelectionData data = (VtcxSelectionData)selections[i].getData();
				id[i] = new VdiObjectID();
				id[i].name = data.id;
				id[i].owner = data.owner;
				// Names are joined with a comma and a space for the confirmation built from
				// message 4639.
				if (i == 0) eventName = data.name; 
				else eventName +=  ", " + data.name;
    }
		//ask the user to confirm the removal
		if ( raiseRemovalAlert(eventName, m_msgBundle.getMessage("4639",false))) {
			// A true result from the alert returns an empty array, which onDeregisterLibEvent
			// still passes to the manager.
			return new VdiObjectID[0];
		}
    
    
    
    return id;
  }
  
  public void cleanUp()
  {
		// After this, the next getEventSetManager call fetches the manager from EMClient again.
		m_selectionHelper = null;
		mas_EventManager = null;
  }
  
  public String getSubSystem() {
		// Also used as the alert text when history items are removed in clearHistoryItems.
		return m_msgBundle.getMessage("3703",false);
  }  
    
  public VdeEventOccurrenceServer getEventOccurrenceProxyServer() {
      
      // The occurrence server comes from the cached event manager, so it follows the same lazy
      // fetch.
      return getEventSetManager().getEventOccurrenceServer();
  }
  
	public VdiMasServer getVboEventServer()
	{
		// The object server is looked up under the "EVENT" key on the event manager.
		return getEventSetManager().getMasObjectServer("EVENT");
	}

  public VdeEventManager getEventSetManager() 
  {
		// Fetched once and then reused; if EMClient returns null, each later call tries again.
		if (mas_EventManager == null) {
			mas_EventManager = EMClient.getBackendEventManager();
		}
		return mas_EventManager;
  }
  
  

	public VdiManagerImpl getManager()
	{
		// The cast requires the event manager's runtime class to be a VdiManagerImpl; otherwise a
		// ClassCastException is thrown.
		return (VdiManagerImpl)getEventSetManager();
	}

    private void showPropertySheet(VTCEEvent eventEntry, String title)
    {
      // A null event opens no sheet.
      if (eventEntry == null) return;
		
      VtoPropertySheet               sheet = null;
      try{
	try{
	  sheet		= new VtceEventPropSheet(getImageLoader());
	  // The sheet's choice configuration comes from the page configuration that the caller set on
	  // the event.
	  sheet.setChoiceConfiguration(eventEntry.getPageConfiguration());
	  
	  // tell dialog whether an existing event is being edited
	  ((VtceEventPropSheet)sheet).setEditing(m_editing);
	  // Modeless, so the call returns at once and the sheet stays open independently of this
	  // handler.
	  sheet.createModeless(eventEntry, getBufferedFrame());
	  sheet.setDialogTitle(title);
	  sheet = null;
	} catch (NullPointerException npe) {
	  // A NullPointerException during sheet setup is printed and swallowed, so the command still
	  // counts as handled.
	  npe.printStackTrace();
	  sheet = null;
	}
      }
      finally{
	sheet = null;
      }
	}

  public void clearAllHistory( VxxOEMKey session)
    throws VtcxException
  {

	try {

			getEventSetManager().clearAllHistory(session);
	
	} 
	catch (VdbSQLException excSql) {
		
			// SQL errors become VtcxException id 20 with the database error, error code and
			// statement as data; commandIssued only traces id 20.
			String[] errArgs = new String[3];
			errArgs[ 0 ]  = "" + excSql.oracleError;
			errArgs[ 1 ]  = "" + excSql.errorCode;
			errArgs[ 2 ]  = excSql.sqlStmt;

			throw new VtcxException(20,
									excSql.reason,
									errArgs);		
    } catch( VdbLostConnectionException ex) {
	
		// A lost connection also maps to id 20, with the database error number placed directly
		// before the reason text.
		throw new VtcxException(20,
							    ""+ex.oracleError + ex.reason,
							    new String[0]);		
    }
	catch(VdeIncompleteRemovalException excIRE) {
		
		// Incomplete removal and security failures both map to id 10, which commandIssued shows as
		// a permission note.
		throw new VtcxException(10, "");	
    }    
	catch( VxxSecurityException ex) {
		
		throw new VtcxException(10, "");	
    }	 
	catch( VdeInternalException ex) {
		// Internal errors map to id -2, which commandIssued only traces.
		throw new VtcxException(-2, ex.reason, new String[0]);
    }
	
  }
  public boolean clearHistoryItems( VxxOEMKey session,Selection[] selections)
    throws VtcxException
  {

		// convert selections to a list
		String noticeList = null;

		// One exec id per selection with id, owner and execNum; the target is blank, so the target
		// plays no part in identifying the items.
		VdiObjectExecID[] idArr = new VdiObjectExecID[ selections.length];
		for ( int i = 0; i < selections.length; i++) {
			idArr[ i ] 			 = new VdiObjectExecID();
			idArr[ i ].name  = ((VtcxSelectionData)selections[i].getData()).id;
			idArr[ i ].owner  = ((VtcxSelectionData)selections[i].getData()).owner;
			idArr[i].execNum = ((VtcxSelectionData)selections[i].getData()).execNum;

			VdnTarget target =  new VdnTarget( "","");
			idArr[ i ].target =  target;
			// Names are joined with a bare comma for the confirmation, whose message text is
			// getSubSystem's bundle string.
			if ( i == 0){
				noticeList	= ((VtcxSelectionData)selections[i].getData()).name;
			}else{
				noticeList += "," + ((VtcxSelectionData)selections[i].getData()).name;
			}
		}

		//ask the user to confirm the removal
		if ( raiseRemovalAlert(noticeList, getSubSystem())) {
			// Declining returns false without any server call.
			return false;
		}

	try {

			// Failures below map to the same VtcxException ids as in clearAllHistory.
			getEventSetManager().clearHistory(session,idArr);
	
	} 
	catch (VdbSQLException excSql) {
		
			String[] errArgs = new String[3];
			errArgs[ 0 ]  = "" + excSql.oracleError;
			errArgs[ 1 ]  = "" + excSql.errorCode;
			errArgs[ 2 ]  = excSql.sqlStmt;

			throw new VtcxException(20,
									excSql.reason,
									errArgs);		
    } catch( VdbLostConnectionException ex) {
	
		throw new VtcxException(20,
							    ""+ex.oracleError + ex.reason,
							    new String[0]);		
    }
	catch(VdeIncompleteRemovalException excIRE) {
		
		throw new VtcxException(10, "");	
    }    
	catch( VxxSecurityException ex) {
		
		throw new VtcxException(10, "");	
    }	 
	catch( VdeInternalException ex) {
		throw new VtcxException(-2, ex.reason, new String[0]);
    }
	
	// True means the server call returned normally after the user confirmed.
	return true;
  }

  private void onSaveEvents()
  {
      // Saving is handed to the event pane and ignored while no pane exists.
      if(EventPane.getPane() != null)
          EventPane.getPane().onSaveEvents();
  }    

  static Class classForName(String className) {
	try {
		// A missing class becomes NoClassDefFoundError carrying the same message, so the callers
		// that fill the class caches need not declare a checked exception.
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

}
