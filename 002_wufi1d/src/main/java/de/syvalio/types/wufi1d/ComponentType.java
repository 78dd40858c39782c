/*
 * Holds one component's settings as a JAXB-mapped bean: its plain fields and the nested scalars,
 * layers and surface-transfer objects are read and written as XML elements in propOrder sequence.
 * Most setters report changes through a per-instance SwingPropertyChangeSupport so registered
 * listeners can react, while the ID and units setters and setOrientation assign without notifying
 * anyone. The static of method makes a copy by passing each nested object through its own type's
 * of factory and handing the results, with the source, to the copy constructor, which assigns the
 * plain fields. Listeners belong to one instance and are not carried into a copy.
 */
package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;
import de.syvalio.types.data.Orientation;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * FIELD access makes JAXB read and write the annotated fields directly instead of calling getters
 * and setters, so no change events fire while a document is unmarshalled. propOrder fixes the
 * element order on output and has to name every mapped element field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentType", propOrder = {
   "name",
   "description",
   "initialRHID",
   "initialTempID",
   "gridID",
   "fileInitialRH",
   "fileInitialTemp",
   "orientation",
   "heightID",
   "isAutoGrid",
   "initialRHUnitsID",
   "initialTempUnitsID",
   "isASHRAE160",
   "enhancedGridGenerator",
   "numberOfGridElements",
   "indexWallHeight",
   "indexExposureFactor",
   "indexDepositionFactor",
   "scalars",
   "layers",
   "surfaceTransfer"
})
public class ComponentType<ST extends ScalarType, MT extends MaterialType<ST>, LT extends LayerType<ST, MT>> implements Serializable, HasScalars<ST> {
   // Java serialization checks this value when reading, so changing it makes earlier serialized
   // instances unreadable.
   private static final long serialVersionUID = 1L;

   // @XmlTransient keeps this out of the XML. The true argument delivers events on the Swing event
   // dispatch thread, so a setter called from another thread returns before its listeners run.
   @XmlTransient
   private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "Name", required = true)
   protected String name;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "Description", required = true)
   protected String description;
   // Being a primitive, it is always written to XML and reads 0 on a new object or when the
   // element is missing.
   @SuppressWarnings({ "WeakerAccess", "CanBeFinal" })
   @XmlElement(name = "InitialRHID")
   protected int initialRHID;
   @SuppressWarnings({ "WeakerAccess", "CanBeFinal" })
   @XmlElement(name = "InitialTempID")
   protected int initialTempID;
   @SuppressWarnings({ "CanBeFinal", "WeakerAccess" })
   @XmlElement(name = "GridID")
   protected int gridID;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "FileInitialRH", required = true)
   protected String fileInitialRH;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "FileInitialTemp", required = true)
   protected String fileInitialTemp;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "OrientationID", required = true)
   protected Orientation orientation;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "HeightID")
   protected int heightID;
   // Being a Boolean wrapper, it stays null on a new object, and JAXB leaves out an element whose
   // value is null.
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "IsAutoGrid", required = true)
   protected Boolean isAutoGrid;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "InitialRHUnitsID")
   protected int initialRHUnitsID;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "InitialTempUnitsID")
   protected int initialTempUnitsID;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "IsASHRAE160", required = true)
   protected Boolean isASHRAE160;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "EnhancedGridGenerator", required = true)
   protected Boolean enhancedGridGenerator;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "NumberOfGridElements", required = true)
   protected int numberOfGridElements;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "IndexWallHeight", required = true)
   protected int indexWallHeight;

   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "IndexExposureFactor", required = true)
   protected int indexExposureFactor;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "IndexDepositionFactor", required = true)
   protected int indexDepositionFactor;

   // The nested objects start null; of and the copy constructor take them from the caller rather
   // than building them here.
   @XmlElement(name = "Scalars", required = true)
   protected ScalarsType<ST> scalars;
   @XmlElement(name = "Layers", required = true)
   protected LayersType<ST, MT, LT> layers;
   @XmlElement(name = "SurfaceTransfer", required = true)
   protected SurfaceTransferType<ST> surfaceTransfer;

   // JAXB needs this no-argument constructor to create instances while unmarshalling; every field
   // keeps its Java default, null or 0.
   public ComponentType() {
   }

   // Each plain field is copied by assignment, so String, Boolean and Orientation references are
   // shared with copy. The three nested objects are whatever the caller passes, possibly null.
   // copy can be typed with wildcards because only its plain fields are read. The new instance
   // gets its own empty listener support, so listeners on copy do not move over.
   public ComponentType(@NotNull ComponentType<?, ?, ?> copy, @Nullable LayersType<ST, MT, LT> layersCopy, @Nullable ScalarsType<ST> scalarsCopy, @Nullable SurfaceTransferType<ST> surfaceTransferCopy) {
      this.description = copy.description;
      this.fileInitialRH = copy.fileInitialRH;
      this.fileInitialTemp = copy.fileInitialTemp;
      this.gridID = copy.gridID;
      this.heightID = copy.heightID;
      this.initialRHID = copy.initialRHID;
      this.initialRHUnitsID = copy.initialRHUnitsID;
      this.initialTempID = copy.initialTempID;
      this.initialTempUnitsID = copy.initialTempUnitsID;
      this.isASHRAE160 = copy.isASHRAE160;
      this.orientation = copy.orientation;
      this.isAutoGrid = copy.isAutoGrid;
      this.name = copy.name;
      this.enhancedGridGenerator = copy.enhancedGridGenerator;
      this.numberOfGridElements = copy.numberOfGridElements;
      this.indexWallHeight = copy.indexWallHeight;
      this.indexExposureFactor = copy.indexExposureFactor;
      this.indexDepositionFactor = copy.indexDepositionFactor;
      this.layers = layersCopy;
      this.scalars = scalarsCopy;
      this.surfaceTransfer = surfaceTransferCopy;
   }

   // A null argument gives a fresh default instance instead of throwing. Otherwise each nested
   // object goes through its type's of factory before reaching the copy constructor, so how deep
   // the copy goes for those parts depends on those factories.
   public static <ST extends ScalarType, MT extends MaterialType<ST>, LT extends LayerType<ST, MT>> ComponentType<ST, MT, LT> of(@Nullable ComponentType<ST, MT, LT> copy) {
      if (copy == null) {
         return new ComponentType<>();
      }
      return new ComponentType<>(copy, LayersType.of(copy.layers), ScalarsType.of(copy.scalars), SurfaceTransferType.of(copy.surfaceTransfer));
   }

   public String getName() {
      return name;
   }

   public void setName(String value) {
      String oldValue = this.name;
      this.name = value;
      // PropertyChangeSupport skips the event when old and new values are equal and both non-null.
      // setName("Wall") on a name that is already "Wall" notifies nobody, while setting null over
      // null still fires.
      support.firePropertyChange("name", oldValue, value);
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String value) {
      String oldValue = this.description;
      this.description = value;
      support.firePropertyChange("description", oldValue, value);
   }

   public int getInitialRHID() {
      return initialRHID;
   }

   public void setInitialRHID(int value) {
      // This assigns without an event, so listeners never hear of this field. The other ID and
      // units setters and setOrientation behave the same way.
      this.initialRHID = value;
   }

   public int getInitialTempID() {
      return initialTempID;
   }

   public void setInitialTempID(int value) {
      this.initialTempID = value;
   }

   public int getGridID() {
      return gridID;
   }

   public void setGridID(int value) {
      this.gridID = value;
   }

   public String getFileInitialRH() {
      return fileInitialRH;
   }

   public void setFileInitialRH(String value) {
      String oldValue = this.fileInitialRH;
      this.fileInitialRH = value;
      support.firePropertyChange("fileInitialRH", oldValue, value);
   }

   public String getFileInitialTemp() {
      return fileInitialTemp;
   }

   public void setFileInitialTemp(String value) {
      String oldValue = this.fileInitialTemp;
      this.fileInitialTemp = value;
      support.firePropertyChange("fileInitialTemp", oldValue, value);
   }

   public Orientation getOrientation() {
      return orientation;
   }

   public void setOrientation(Orientation value) {
      this.orientation = value;
   }

   public int getHeightID() {
      return heightID;
   }

   public void setHeightID(int value) {
      this.heightID = value;
   }

   public Boolean getIsAutoGrid() {
      return isAutoGrid;
   }

   public void setIsAutoGrid(Boolean value) {
      Boolean oldValue = this.isAutoGrid;
      this.isAutoGrid = value;
      support.firePropertyChange("isAutoGrid", oldValue, value);
   }

   public int getInitialRHUnitsID() {
      return initialRHUnitsID;
   }

   public void setInitialRHUnitsID(int value) {
      this.initialRHUnitsID = value;
   }

   public int getInitialTempUnitsID() {
      return initialTempUnitsID;
   }

   public void setInitialTempUnitsID(int value) {
      this.initialTempUnitsID = value;
   }

   public Boolean getIsASHRAE160() {
      return isASHRAE160;
   }

   public void setIsASHRAE160(Boolean value) {
      Boolean oldValue = this.isASHRAE160;
      this.isASHRAE160 = value;
      support.firePropertyChange("isASHRAE160", oldValue, value);
   }

   public Boolean getEnhancedGridGenerator() {
      return enhancedGridGenerator;
   }

   // The parameter shadows the field, so the this. prefix is what makes the assignment reach the
   // field.
   public void setEnhancedGridGenerator(Boolean enhancedGridGenerator) {
      Boolean oldValue = this.enhancedGridGenerator;
      this.enhancedGridGenerator = enhancedGridGenerator;
      support.firePropertyChange("enhancedGridGenerator", oldValue, enhancedGridGenerator);
   }

   public int getNumberOfGridElements() {
      return numberOfGridElements;
   }

   public void setNumberOfGridElements(int numberOfGridElements) {
      int oldValue = this.numberOfGridElements;
      this.numberOfGridElements = numberOfGridElements;
      // The int overload fires only when the numbers differ. Calling setNumberOfGridElements(50)
      // twice on a new object sends one event, from 0 to 50.
      support.firePropertyChange("numberOfGridElements", oldValue, numberOfGridElements);
   }

   public int getIndexWallHeight() {
      return indexWallHeight;
   }

   public void setIndexWallHeight(int indexWallHeight) {
      int oldValue = this.indexWallHeight;
      this.indexWallHeight = indexWallHeight;
      support.firePropertyChange("indexWallHeight", oldValue, indexWallHeight);
   }

   public int getIndexExposureFactor() {
      return indexExposureFactor;
   }

   public void setIndexExposureFactor(int indexExposureFactor) {
      int oldValue = this.indexExposureFactor;
      this.indexExposureFactor = indexExposureFactor;
      support.firePropertyChange("indexExposureFactor", oldValue, indexExposureFactor);
   }

   public int getIndexDepositionFactor() {
      return indexDepositionFactor;
   }

   public void setIndexDepositionFactor(int indexDepositionFactor) {
      int oldValue = this.indexDepositionFactor;
      this.indexDepositionFactor = indexDepositionFactor;
      support.firePropertyChange("indexDepositionFactor", oldValue, indexDepositionFactor);
   }

   // This implements HasScalars and returns the live nested object. Edits made through it fire no
   // event on this component; only replacing it with setScalars does.
   @Override
   public ScalarsType<ST> getScalars() {
      return scalars;
   }

   public void setScalars(ScalarsType<ST> value) {
      ScalarsType<ST> oldValue = this.scalars;
      this.scalars = value;
      support.firePropertyChange("scalars", oldValue, value);
   }

   public LayersType<ST, MT, LT> getLayers() {
      return layers;
   }

   public void setLayers(LayersType<ST, MT, LT> value) {
      LayersType<ST, MT, LT> oldValue = this.layers;
      this.layers = value;
      // Only replacing the whole layers object fires; changes inside the current one reach no
      // listener of this component.
      support.firePropertyChange("layers", oldValue, value);
   }

   public SurfaceTransferType<ST> getSurfaceTransfer() {
      return surfaceTransfer;
   }

   public void setSurfaceTransfer(SurfaceTransferType<ST> value) {
      SurfaceTransferType<ST> oldValue = this.surfaceTransfer;
      this.surfaceTransfer = value;
      support.firePropertyChange("surfaceTransfer", oldValue, value);
   }

   // Listeners added here receive every property this class fires. The overload below narrows this
   // to one name, such as "layers".
   public void addPropertyChangeListener(PropertyChangeListener listener) {
      support.addPropertyChangeListener(listener);
   }

   public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
      support.addPropertyChangeListener(propertyName, listener);
   }

   // A listener registered under a property name is removed only by this named overload, not by
   // the single-argument form.
   public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
      support.removePropertyChangeListener(propertyName, listener);
   }

   public void removePropertyChangeListener(PropertyChangeListener listener) {
      support.removePropertyChangeListener(listener);
   }

}
