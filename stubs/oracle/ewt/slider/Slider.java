// Stands in for the outside oracle.ewt toolkit: a knob dragged along a track to set a model's value.
package oracle.ewt.slider;

import java.beans.PropertyChangeListener;

import javax.swing.JSlider;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;

public class Slider extends LWComponent
{
  public Slider()
  {
    this(new BoundedRangeModelImpl());
  }

  public Slider(BoundedRangeModel model)
  {
    m_slider.addChangeListener(e ->
    {
      if (!m_quiet && m_model.getValue() != m_slider.getValue())
        m_model.setValue(m_slider.getValue());
    });
    setInnerComponent(m_slider);
    setModel(model);
  }

  public void setModel(BoundedRangeModel model)
  {
    if (m_model != null)
      m_model.removePropertyChangeListener(m_listener);
    m_model = model;
    model.addPropertyChangeListener(m_listener);
    _show();
  }

  public BoundedRangeModel getModel()
  {
    return m_model;
  }

  private void _show()
  {
    m_quiet = true;
    m_slider.setMinimum(m_model.getMinimum());
    m_slider.setMaximum(m_model.getMaximum());
    m_slider.setValue(m_model.getValue());
    m_quiet = false;
  }

  private final JSlider m_slider = new JSlider();
  private final PropertyChangeListener m_listener = e -> _show();
  private BoundedRangeModel m_model;
  private boolean m_quiet;
}
