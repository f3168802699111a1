/*
 * Shows a tree item's detail content in its own dialog and supplies the placeholder that the main
 * detail panel shows meanwhile. The constructor builds the content through
 * TreeDetailAdapter.getDetailComponent and adds Refresh, Cancel and, when available, Help buttons.
 * getRHS builds the placeholder panel, whose two buttons either raise this dialog or close it.
 * Closing by any route goes through dispose, which tells the adapter to drop this dialog and give
 * the main panel its real detail back.
 */
package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.WindowClosingAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxPSButtonPanel;

class TreeDetailDialog extends BufferedDialog implements ActionListener
{
	/**
	 * Owner that keys floating dialogs by detail object; dispose reports back to it through
	 * unlaunchDetailObject.
	 */
	TreeDetailAdapter m_adapter = null;
	PushButton m_cancelButton = null;
	PushButton m_refreshButton = null;

	PushButton m_editRHSButton = null;
	PushButton m_editFloatButton = null;


	LWComponent m_content = null;
	TreeItem m_node = null;

	/**
	 * Built once by getRHS, so the adapter gets the same panel each time the item is reselected.
	 */
	Object m_RHS = null;

	public TreeDetailDialog(TreeDetailAdapter adapter, BufferedFrame frame,
		TreeItem node, Object detailObject)
	{
		super(frame, node.getLabel());
		m_adapter = adapter;
		m_node = node;

		LWContainer contentPanel = new LWContainer();
		// contentPanel is passed as the container so a multi-column widget built here is tied to
		// this dialog's panel.
		m_content = TreeDetailAdapter.getDetailComponent(detailObject,contentPanel);
		contentPanel.setLayout(new BorderLayout());
		contentPanel.add(m_content, BorderLayout.CENTER);
		setLayout(new BorderLayout());
		add(contentPanel, BorderLayout.CENTER);
		contentPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

		VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
		// Tested on the raw detail object, so an EMMCWProperty or Vector of data sources gets no
		// Refresh button even though it becomes a multi-column widget.
		if(TreeDetailAdapter.isRefreshable(detailObject))
		{
			MessageBundle msgBundle = MessageBundle.getMessageBundle("Vta");
			m_refreshButton = buttonPanel.addButton(msgBundle.getMessage("3009", false));
			m_refreshButton.setDefault(true);
			m_refreshButton.addActionListener(this);
		}

		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
		m_cancelButton = buttonPanel.addButton(msgBundle.getMessage("3002", false));


		//Hook up to help stuff if possible
		if(detailObject instanceof LWComponent)
		{
			LWComponent comp = (LWComponent)detailObject;
			Object helpBook = comp.getHelpBook();
			String helpTopic = comp.getHelpTopic();
			// Help is wired only when the component gives both a book and a topic.
			if(helpBook != null && helpTopic != null)
			{
				setHelpBook(helpBook);
				setHelpTopic(helpTopic);

				HelpButton hb = new HelpButton();
				buttonPanel.addHelpButton(hb);
			}
		}


		buttonPanel.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));

		//Support ESC as cancel
		addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, m_cancelButton));

		m_cancelButton.addActionListener(this);
		add(buttonPanel, BorderLayout.SOUTH);
		addWindowListener(WindowClosingAdapter.getWindowClosingAdapter());
		setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
		WindowUtils.centerWindow(this, frame);
		setSize(650,400);
		setVisible(true);
		// Moves focus to the next component after the content.
		m_content.transferFocus();
	}

	public Object getRHS()
	{
		if(m_RHS == null)
		{
			MessageBundle vtc = MessageBundle.getMessageBundle("Vtc");
			// The item's label is filled into the message as its single argument.
			String detailLabel = vtc.getMessage("4655", false,
				new Object[] {m_node.getLabel() });

			MultiLineLabel detailLabelStatement = new MultiLineLabel(WordWrapper.getTextWrapper(), detailLabel);
			detailLabelStatement.setFullJustification(true);
			detailLabelStatement.setBorderPainter(new FixedBorderPainter(5,5,5,5));


			VtxPSButtonPanel editPanel = new VtxPSButtonPanel();

			m_editFloatButton = editPanel.addButton(vtc.getMessage("4661", false));
			m_editFloatButton.addActionListener(this);

			m_editRHSButton = editPanel.addButton(vtc.getMessage("4662", false));
			m_editRHSButton.addActionListener(this);

			HelpButton hb = new HelpButton();
			editPanel.addHelpButton(hb);
			editPanel.setBorderPainter(new FixedBorderPainter(5,5,5,5));

			LWContainer content = new LWContainer();
			content.setBackground(Color.white);
			content.setLayout(new BorderLayout());
			content.add(detailLabelStatement, BorderLayout.NORTH);
			content.add(editPanel, BorderLayout.SOUTH);
			content.setHelpBook("master");
			content.setHelpTopic("TreeDetailDialog_RHS");
			m_RHS = content;
		}

		return m_RHS;
	}

	/**
	 * unlaunchDetailObject removes the map entry before calling dispose again, so that nested call
	 * finds no dialog and returns without looping.
	 */
	public void dispose()
	{
		removeAll();
		m_adapter.unlaunchDetailObject(m_node);
		super.dispose();
	}

	//
	// ActionListener Support
	//
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == m_cancelButton)
		{
			dispose();
		}
		else if(e.getSource() == m_editRHSButton)
		{
			// Closing is what returns the detail to the main panel: unlaunch shows the original
			// detail object there if the item is still selected.
			dispose();
		}
		else if(e.getSource() == m_editFloatButton)
		{
			// Keeps the detail floating and only raises this dialog.
			toFront();
		}
		else if(e.getSource() == m_refreshButton)
		{
			// A no-op unless the content is a multi-column widget or Refreshable.
			TreeDetailAdapter.refreshComponent(m_content);
		}
	}
}
