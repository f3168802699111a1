/*
 * Shows a status label above a bounded progress bar, with an action button in a second panel to
 * their right. create() must run first: it stores the range and initial text, builds every child
 * and ends by calling init(). Apart from getActionButtonText, every other method reads fields that
 * create() fills. setMinProgress and setMaxProgress swap in a new meter model, while setProgress
 * and incrProgress write into whichever model is current.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.sysman.vtx.VtxGBPanel;

public class VtdProgressComponent extends VtxGBPanel
{
    private LWLabel                   m_labelStatusText;
    private VtxGBPanel                m_panelProgress;
    private VtxGBPanel                m_panelButtons;
    private ProgressBar               m_progressBar;
    private VtdBigButton              m_buttonAction;    
    private BoundedRangeModelImpl     m_modelMeter;
    private int                       m_nMinProgress;
    private int                       m_nMaxProgress;
    private String                    m_strInitialLabel;
    
    public VtdProgressComponent()
    {
    }
    
    /**
     * Restores the label to the text given to create() and moves the bar back to 0; it relies on
     * the label and model that create() builds.
     */
    public void init()
    {
        m_labelStatusText.setText(m_strInitialLabel);
           
        // This sets the absolute value 0, not m_nMinProgress.
        setProgress(0);     
    }
    
    public void create(int               nMinProgress, 
                       int               nMaxProgress, 
                       String            strStatusText,
                       String            labelButtonAction)
    {
        m_nMinProgress = nMinProgress;
        m_nMaxProgress = nMaxProgress;
        m_strInitialLabel = strStatusText;
        m_panelProgress = new VtxGBPanel();
        m_panelButtons = new VtxGBPanel();
        
        // Create progress bar.
        m_labelStatusText = new LWLabel();
        m_labelStatusText.setFont(new Font("Dialog",  Font.PLAIN,  15));
        m_panelProgress.add(m_labelStatusText, 
                            0, 0,
                            1, 1,
                            GridBagConstraints.HORIZONTAL,
		                    GridBagConstraints.NORTHWEST,
		                    1.0, 0.0,
		                    0, 0, 0, 0);
        m_progressBar = new ProgressBar();
        // The model starts at value 0; setProgress and incrProgress later write into this same
        // object until a min or max setter replaces it.
        m_modelMeter = new BoundedRangeModelImpl(nMinProgress, nMaxProgress, 0);
        m_progressBar.setModel(m_modelMeter);
       
        m_panelProgress.add(m_progressBar, 
                    		0, 1, 
                    		1, 1,
                    		GridBagConstraints.HORIZONTAL,
                    		GridBagConstraints.NORTHWEST,
                    		1.0, 0.0,
                    		5, 0, 0, 0
                    		);

        // Create the action button.
        m_buttonAction = new VtdBigButton(labelButtonAction, 70, 26);
        // Fill 0 keeps the button at its own size; the insets give 15 above and 20 on each side.
        m_panelButtons.add(m_buttonAction, 0, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 15, 20, 0, 20);  


       
        add(m_panelProgress, 
            0, 0,                                                                         
            1, 1,                                                                         
	        GridBagConstraints.HORIZONTAL,                                                            
            GridBagConstraints.NORTHWEST,                                                            
            1.0, 0.0,                                                                         
            0, 0, 0, 0);
        // Column 1 with weight 0, so any extra width goes to the progress panel in column 0.
        add(m_panelButtons,
            1, 0,
            1, 1,
            0,
            GridBagConstraints.NORTHWEST,
            0.0, 0.0,
            0, 0, 0, 0 ); 
        
        init();
    }

    /**
     * A new model is built rather than the old one changed, so the value restarts at 0: a bar at 7
     * in 0..10 becomes 0 in 0..20 after setMaxProgress(20).
     */
    public synchronized void setMaxProgress(int max)
    {
        m_nMaxProgress = max;     
        m_modelMeter = new BoundedRangeModelImpl(m_nMinProgress, m_nMaxProgress, 0);
        m_progressBar.setModel(m_modelMeter);
    }
    
    /**
     * Like setMaxProgress, this replaces the model and resets the value to 0.
     */
    public synchronized void setMinProgress(int min)
    {
        m_nMinProgress = min;             
        m_modelMeter = new BoundedRangeModelImpl(m_nMinProgress, m_nMaxProgress, 0);
        m_progressBar.setModel(m_modelMeter);
    }

    public synchronized void setActionButtonText(String t)
    {
       m_buttonAction.setLabel(t);
       // paintImmediate draws the new label at once instead of waiting for a queued repaint.
       m_buttonAction.paintImmediate();
    }

    /**
     * Identity comparison, so only this exact button instance matches.
     */
    public boolean isActionButton(Object o)
    {
        if(o == m_buttonAction)
        {
            return true;
        }
        return false;
    }

    /**
     * Before create() has built the button, this returns an empty string.
     */
    public String getActionButtonText()
    {
        if(m_buttonAction != null)
        {
            return m_buttonAction.getLabel();
        }
        else
        {
            return "";
        }
    }

    public synchronized void setActionButtonEnable(boolean b)
    {
        m_buttonAction.setEnabled(b);
        m_buttonAction.paintImmediate();
    }

    /**
     * The component must already sit in a container, since getParent() is dereferenced.
     */
    public synchronized void updateStatusText(String statusText)
    {
        m_labelStatusText.setText(statusText);
        m_labelStatusText.paintImmediate();
        // invalidate the parent so the new status text gets laid out.
        getParent().invalidate();

    }

    public synchronized void setProgress(int progress)
    {
        m_modelMeter.setValue(progress);
        m_progressBar.repaint();
    }

    public int getProgress()
    {
        return m_modelMeter.getValue();
    }

    public void addActionListener(ActionListener e)
    {
        m_buttonAction.addActionListener(e);
    }

    public void removeActionListener(ActionListener e)
    {
        m_buttonAction.removeActionListener(e);
    }

    public Component getFocusComponent()
    {
        return m_buttonAction;
    }

    public int getMinimum()
    {
        return m_modelMeter.getMinimum();
    }

    public int getMaximum()
    {
        return m_modelMeter.getMaximum();
    }

    public synchronized void incrProgress()
    {
        incrProgress(1);
    }

    /**
     * Read and write happen under this object's lock, so overlapping calls add up: a value of 4
     * followed by incrProgress(3) gives 7, and a negative step moves back.
     */
    public synchronized void incrProgress(int nIncr)
    {
        m_modelMeter.setValue(m_modelMeter.getValue() + nIncr);
        m_progressBar.repaint();
    }
}
