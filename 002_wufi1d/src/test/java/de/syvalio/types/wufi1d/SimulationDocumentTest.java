/*
 * Exercises the JAXB binding of this package through inline XML documents. A WUFI1D document is
 * read and checked, written out, then read back and checked again with the same assertions.
 * Another case shows that curves added to a list get their Count on writing. Setters are shown to
 * tell only the listeners of their own property. A WUFI-Post document is read to get the climate
 * rows of each case.
 */
package de.syvalio.types.wufi1d;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.swing.SwingUtilities;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

class SimulationDocumentTest {

    /**
     * Its values are spelled the ways checkWufi1d expects to be read: "True" and "1" as true,
     * "false" and "False" as false, #336699 as a colour, and the decimal comma 0,12 as 0.12.
     */
    private static final String WUFI1D = """
            <WUFI1D>
              <VersionID>3</VersionID>
              <ProgVersion>6.7</ProgVersion>
              <Cases Count="1">
                <Case Index="1">
                  <IsActive>True</IsActive>
                  <Name>North wall</Name>
                  <Color>#336699</Color>
                  <Component>
                    <Name>Timber frame</Name>
                    <OrientationID>2</OrientationID>
                    <IsAutoGrid>1</IsAutoGrid>
                    <Layers Count="1">
                      <Layer Index="1">
                        <IncludeInSummary>false</IncludeInSummary>
                        <Material>
                          <Name>Spruce</Name>
                          <Thickness>0,12</Thickness>
                          <IsProduct>true</IsProduct>
                        </Material>
                      </Layer>
                    </Layers>
                  </Component>
                  <Climate>
                    <UseClimateFileLink>False</UseClimateFileLink>
                    <ClimateFileName>Holzkirchen.wac</ClimateFileName>
                  </Climate>
                </Case>
              </Cases>
            </WUFI1D>
            """;

    /**
     * Rows sit in Item attributes; case A has two rows so the one at index 1 can be checked, and
     * case B has a single row with a negative temperature.
     */
    private static final String WUFI_POST = """
            <WUFI-Post>
              <VersionID>1</VersionID>
              <Cases Count="2">
                <Case><Name>A</Name><Data><Item Time="1" Te="20.5" RH="0.6"/><Item Time="2" Te="21" RH="0.65"/></Data></Case>
                <Case><Name>B</Name><Data><Item Time="1" Te="-3" RH="0.9"/></Data></Case>
              </Cases>
            </WUFI-Post>
            """;

    @Test
    void wufi1dDocumentReadsWritesAndReadsBackTheSameValues() throws JAXBException {
        // The context starts from the ObjectFactory, and the same context both reads and writes,
        // so the round trip uses one binding.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        WUFI1DType read = unmarshal(context, WUFI1D);
        checkWufi1d(read);

        StringWriter out = new StringWriter();
        Marshaller marshaller = context.createMarshaller();
        // Wrapping the object with createWUFI1D gives the written text its root element, and the
        // text is then parsed again and checked the same way.
        marshaller.marshal(new ObjectFactory().createWUFI1D(read), out);
        checkWufi1d(unmarshal(context, out.toString()));
    }

    @Test
    void curvesAddedThroughTheListAreCountedInTheWrittenDocument() throws JAXBException {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        WUFI1DType read = unmarshal(context, WUFI1D);
        GrafikaType grafika = new GrafikaType();
        grafika.setCoursesCurves(new CoursesCurvesType());
        grafika.getCoursesCurves().getCurve().add(new CurveType());
        grafika.getCoursesCurves().getCurve().add(new CurveType());
        ((DefaultCaseType<?, ?, ?, ?>) read.getCases().getCase().getFirst()).setGrafika(grafika);

        StringWriter out = new StringWriter();
        // Count is never set by hand, so the expected Count="2" must come from the two curves in
        // the list when the document is written.
        context.createMarshaller().marshal(new ObjectFactory().createWUFI1D(read), out);
        // The written text is passed as the failure message, so a failing run shows the whole
        // document.
        assertTrue(out.toString().contains("<CoursesCurves Count=\"2\">"), out.toString());
    }

    @Test
    void settersTellTheListenersOfTheirOwnProperty() throws Exception {
        List<String> heard = new ArrayList<>();
        GraphType graph = new GraphType();
        graph.addPropertyChangeListener("xMin", (PropertyChangeEvent e) -> heard.add("xMin=" + e.getNewValue()));
        OutputOptionType option = new OutputOptionType();
        option.addPropertyChangeListener("id", (PropertyChangeEvent e) -> heard.add("id=" + e.getNewValue()));
        option.addPropertyChangeListener("index", (PropertyChangeEvent e) -> heard.add("index=" + e.getNewValue()));

        // invokeAndWait runs both setters on the Swing event thread and blocks until they finish,
        // so heard is complete before the assertion.
        SwingUtilities.invokeAndWait(() -> {
            graph.setXMin(-5.0);
            option.setId(7);
        });
        // Exactly two entries are expected: setId(7) reaches the "id" listener but not the "index"
        // one, and events arrive in call order.
        assertEquals(List.of("xMin=-5.0", "id=7"), heard);
    }

    private static WUFI1DType unmarshal(JAXBContext context, String xml) throws JAXBException {
        // This overload of unmarshal returns a JAXBElement for the requested declared type, and
        // getValue gives the bound WUFI1DType.
        JAXBElement<WUFI1DType> element = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), WUFI1DType.class);
        return element.getValue();
    }

    private static void checkWufi1d(WUFI1DType document) {
        assertEquals(3, document.getVersionID());
        assertEquals("6.7", document.getProgVersion());
        List<?> cases = document.getCases().getCase();
        assertEquals(1, cases.size());
        DefaultCaseType<?, ?, ?, ?> caseType = (DefaultCaseType<?, ?, ?, ?>) cases.getFirst();
        assertEquals("North wall", caseType.getName());
        assertEquals(1, caseType.getIndex());
        assertTrue(caseType.getIsActive());
        // #336699 splits into red 0x33, green 0x66 and blue 0x99.
        assertEquals(new Color(0x33, 0x66, 0x99), caseType.getColor());
        ComponentType<?, ?, ?> component = caseType.getComponent();
        assertEquals("Timber frame", component.getName());
        assertTrue(component.getIsAutoGrid());
        LayerType<?, ?> layer = component.getLayers().getLayer().getFirst();
        assertEquals(false, layer.getIncludeInSummary());
        assertEquals("Spruce", layer.getMaterial().getName());
        assertEquals(0.12, layer.getMaterial().getThickness());
        assertEquals("Holzkirchen.wac", caseType.getClimate().getClimateFileName());
        assertEquals(false, caseType.getClimate().getUseClimateFileLink());
    }

    @Test
    void postDocumentGivesTheClimateRowsOfEachCase() throws JAXBException {
        // The context comes from PostProjectType alone, and the plain unmarshal returns the root
        // object, which is cast to PostProjectType.
        JAXBContext context = JAXBContext.newInstance(PostProjectType.class);
        PostProjectType project = (PostProjectType) context.createUnmarshaller().unmarshal(new StringReader(WUFI_POST));

        // The list's element type is erased to its bound, so plain cases read as DefaultCaseType.
        List<? extends DefaultCaseType<?, ?, ?, ?>> cases = project.getCases().getCase();
        assertEquals(2, cases.size());
        DataType data = cases.getFirst().getData();
        assertEquals(2, data.getItem().size());
        ClimateDataType second = data.getItem().get(1);
        assertEquals(2.0, second.getTime());
        assertEquals(21.0, second.getTe());
        assertEquals(0.65, second.getRh());
        // assertSame shows that getItem and observableItems give the same row objects rather than
        // copies.
        assertSame(second, data.observableItems().get(1));
        // The second case has its own list: its only row has Te -3.
        assertEquals(-3.0, cases.get(1).getData().observableItems().getFirst().getTe());
    }
}
