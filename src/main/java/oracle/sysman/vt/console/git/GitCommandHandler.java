/*
 * Listens for console system and command events through the client runtime's system command
 * adapter, which the constructor fetches and registers this handler with. Both handlers switch on
 * the event's command id, and each switch has only a default branch, so no command id gets its own
 * action. CORBA system exceptions are handed to Client for reporting, and the command handler
 * restores the frame's cursor afterwards.
 */
package oracle.sysman.vt.console.git;

import java.awt.Cursor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;

import org.omg.CORBA.SystemException;

public class GitCommandHandler implements SystemListener, CommandListener {

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Git");

	public GitCommandHandler(ClientRuntime _clientRuntime)
	{
		m_cltRT = _clientRuntime;
		SystemCommandAdapter _adp = (SystemCommandAdapter) m_cltRT
				.getResource("EMSDK_SYS_CMD_ADP_RSC");
		setAdapter(_adp);
	}

	public void setAdapter(SystemCommandAdapter p_sca) {
		p_sca.addSystemListener(this);
	}

	/**
	 * Returns true only when a CORBA SystemException was caught and reported; every other path
	 * returns false.
	 */
	public boolean commandIssued(SystemEvent event) {
		try {
			switch (event.getCommandId()) {
			default:
				break;
			}
		} catch (SystemException e) {
			Client.corbaExceptionEncountered(e);
			return true;
		}
		return false;
	}

	/**
	 * Returns at once when the runtime has no application frame resource. Otherwise the cursor
	 * read here is put back in the finally block, even after a caught exception.
	 */
	public void commandIssued(CommandEvent ce) {
		if (getBufferedFrame() == null)
			return;
		Cursor currCursor = getBufferedFrame().getCursor();
		try {

			switch (ce.getCommandId()) {
			default:
				break;
			}
		} catch (SystemException se) {
			Client.corbaExceptionEncountered(se);
		} finally {
			VtxWindowsUtil.setCursor(currCursor, getBufferedFrame());
		}
	}

	/**
	 * Returns 999 for every tree type passed in.
	 */
	public int setTreeCursor(int _treeType) {
		return 999;
	}

	public final BufferedFrame getBufferedFrame() {

		return ((BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC"));

	}

	private ClientRuntime m_cltRT = null;
}
