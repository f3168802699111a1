/*
 * Wraps an element definition and, once init succeeds, the descriptor object created by reflection
 * from the class name the definition gives. Callers construct it and then call init. Until init
 * has succeeded, the display-name, class-name and help-id getters return an empty string or null
 * instead of asking the descriptor. A name stored through setNlsDisplayName takes precedence over
 * the descriptor's own name, which is fetched and cached on first request.
 */
package oracle.sysman.vto.report;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoCommonElementDefinitionObject
{
 private ElementDefinition m_elementDefn;
 private String m_NlsDisplayName;
 private String m_NlsDisplayString;
 private BaseElementDescriptor m_elementDescriptor;
 /**
  * Set only after the descriptor has been created, so a failed init leaves every gated getter on
  * its empty fallback.
  */
 private boolean m_bInit = false;

 public VtoCommonElementDefinitionObject(ElementDefinition elementDefn)
 {
  m_elementDefn = elementDefn;
 }

 public void init()
         throws VtoElementInitException
 {
  /***
  * This object just keeps the Element Definition.
  * Here we are going to get the descriptor for that element
  */

  instantiateBaseElementDescriptor();
 }


 void setNlsDisplayName(String inName)
 {
  m_NlsDisplayName = inName;
 }


 void setNlsDescription(String inName)
 {
  m_NlsDisplayString = inName;
 }


 public ElementDefinition getElement()
 {
  return m_elementDefn;
 }


 public void setImageLoader(ImageLoader inLoader)
 {
     if (!m_bInit)
      return;
 }


 String getNlsDisplayName()
 {
  if (!m_bInit)
   return new String("");

  // A name set earlier wins; otherwise the descriptor's name is cached here, so later changes in
  // the descriptor are not seen.
  if (m_NlsDisplayName == null)
  {
   m_NlsDisplayName = m_elementDescriptor.getDisplayName();
  }
  return(m_NlsDisplayName);
 }


 String getNlsDisplayDescriptionText()
 {
  if (!m_bInit)
   return new String("");

  return "Some Description in VtoCommonElementDefinitionObject";
 }


 Image getIcon()
 {
  if(!m_bInit)
      return null;
  return null;
 }


 String getElementDisplay()
 {
  if (!m_bInit)
   return new String("");

  return m_elementDescriptor.getDisplayName();
 }


 String getElementClassName()
 {
  if (!m_bInit)
   return new String("");

  return m_elementDescriptor.getClass().getName();
 }


 public BaseElementDescriptor getElementDiscriptor()
 {
  return(m_elementDescriptor);
 }


 /**
  * Reads straight from the definition and does not depend on init having succeeded.
  */
 String[] getTargetList()
 {
  return (m_elementDefn.getReportTypes());
 }


 String getHelpId()
 {
     if (!m_bInit)
      return (null);

     return (m_elementDescriptor.getHelpId());
 }


/**
 * Loads the class named by the definition, builds it with its no-argument constructor and casts
 * it; each caught failure is traced and rethrown as VtoElementInitException carrying the class
 * name and the cause's message.
 */
private void instantiateBaseElementDescriptor()
         throws VtoElementInitException
 {
  String strClassName;
  Class descriptorClass = null;
  BaseElementDescriptor toBeUsed = null;
  strClassName = m_elementDefn.getDescriptorClass();

  try
  {
      descriptorClass = Class.forName(strClassName);
  }

   catch (ClassNotFoundException cne)
  {
      VxxtTRACE.out("CLASS NOT FOUND : ");
      VxxtTRACE.out("Class Name      : " + m_elementDefn.getDescriptorClass());
      throw new VtoElementInitException(m_elementDefn.getDescriptorClass(),
                                      cne.getMessage());
  }

  try
  {
    toBeUsed = (BaseElementDescriptor) descriptorClass.newInstance();
  }
   catch (InstantiationException ie)
  {
      VxxtTRACE.out("Cannot Instantiate Class : ");
      VxxtTRACE.out("Class Name      : " + m_elementDefn.getDescriptorClass());

      throw new VtoElementInitException(m_elementDefn.getDescriptorClass(),
                                ie.getMessage());

  }
   catch (IllegalAccessException iae)
  {
      VxxtTRACE.out("Exception while accessing Class : ");
      VxxtTRACE.out("Class Name      : " + m_elementDefn.getDescriptorClass());

      throw new VtoElementInitException(m_elementDefn.getDescriptorClass(),
                                iae.getMessage());
  }
   catch (IllegalAccessError iae_err)
  {
      VxxtTRACE.out("Abnormal Error. Class out of date : ");
      VxxtTRACE.out("Class Name      : " + m_elementDefn.getDescriptorClass());

      throw new VtoElementInitException(m_elementDefn.getDescriptorClass(),
                                iae_err.getMessage());
  }

  // Assigned only when every step succeeded, with the flag set after it so getters never see the
  // flag without a descriptor.
  m_elementDescriptor = toBeUsed;
  m_bInit = true;
 }
}
