/*
 * Checks the JAXB mapping of decay projects and simulation documents. One test marshals a two-case
 * project to a string, unmarshals it and compares the cases with equals. The other test unmarshals
 * an inline simulation document and turns one generic case into a DecayCaseType. It then checks
 * that the rows carry over and that fields missing from the document take their DecayConfig
 * defaults.
 */
package de.syvalio.decay.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.syvalio.decay.DecayConfig;
import de.syvalio.decay.data.Material;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.post.data.SignalModel;
import de.syvalio.types.wufi1d.CasesType;
import de.syvalio.types.wufi1d.ClimateDataType;
import de.syvalio.types.wufi1d.ClimateType;
import de.syvalio.types.wufi1d.DefaultCaseType;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;

class DecayXmlTest {

    /**
     * Builds a case with every decay field set and two climate rows at hours 1 and 2, the second
     * one degree warmer: a te of 12 gives rows of 12 and 13.
     */
    private static DecayCaseType decayCase(String name, Material material, double te) {
        DecayCaseType caseType = new DecayCaseType();
        caseType.setName(name);
        caseType.setInitialPhi(0.7);
        caseType.sensitivityProperty().setValue(Sensitivity.LESS_RESISTANT);
        caseType.materialProperty().setValue(material);
        caseType.setDecayFactor(2.5);
        caseType.setDensity(520);
        caseType.setSignalModel(SignalModel.DECAY_NON_LOAD_BEARING);
        caseType.getData().getItem().addAll(List.of(new ClimateDataType(1, te, 0.8), new ClimateDataType(2, te + 1, 0.85)));
        return caseType;
    }

    @Test
    void projectWithTwoCasesIsWrittenAndReadBackToEqualCases() throws JAXBException {
        DecayProjectType project = new DecayProjectType();
        project.setCases(new CasesType());
        List<DecayCaseType> written = List.of(decayCase("North", Material.USER_DEFINED, 12), decayCase("South", Material.SAMPLE_A, 18));
        project.getCases().getCase().addAll(written);

        // DecayCaseType is listed so the context knows the case subclass as well as the project
        // root.
        JAXBContext context = JAXBContext.newInstance(DecayProjectType.class, DecayCaseType.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(project, xml);
        DecayProjectType read = (DecayProjectType) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

        List<?> cases = read.getCases().getCase();
        // List equality compares every written case with its read-back copy, field by field as
        // equals defines it.
        assertEquals(written, cases);
        DecayCaseType south = (DecayCaseType) cases.get(1);
        assertEquals(Material.SAMPLE_A.id(), south.getMaterial());
        assertEquals(0.7, south.getInitialPhi());
        // The south case was built with a te of 18, so its second row holds 18 + 1 = 19.
        assertEquals(19.0, south.getData().getItem().get(1).getTe());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void simulationDocumentGivesDecayCasesWithTheirRowsAndTheDefaults() throws JAXBException {
        String xml = """
                <WUFI-Decay>
                  <Cases Count="2">
                    <Case><Name>Beam end</Name><Climate><ClimateFileName>a.wac</ClimateFileName></Climate>
                      <Data><Item Time="1" Te="10" RH="0.95"/><Item Time="2" Te="11" RH="0.96"/></Data></Case>
                    <Case><Name>Sill</Name><Data><Item Time="1" Te="5" RH="0.9"/></Data></Case>
                  </Cases>
                </WUFI-Decay>
                """;
        // The document root maps to DecayPostType, whose cases come back as generic
        // DefaultCaseType objects with a ClimateType climate.
        DecayPostType document = (DecayPostType) JAXBContext.newInstance(DecayPostType.class).createUnmarshaller().unmarshal(new StringReader(xml));
        List<?> cases = document.getCases().getCase();
        assertEquals(2, cases.size());
        assertInstanceOf(ClimateType.class, ((DefaultCaseType<?, ?, ?, ?>) cases.getFirst()).getClimate());

        // A raw cast is needed to pass the wildcard-typed case to the copying constructor. The
        // copy has no climate, and its initial phi, material id and signal model come from
        // DecayConfig, since the document gives none of them.
        DecayCaseType beamEnd = new DecayCaseType((DefaultCaseType) cases.getFirst());
        assertEquals("Beam end", beamEnd.getName());
        assertEquals(2, beamEnd.getData().getItem().size());
        assertEquals(0.96, beamEnd.getData().getItem().get(1).getRh());
        assertNull(beamEnd.getClimate());
        DecayConfig config = DecayConfig.getInstance();
        assertEquals(config.getInitialRHValue(), beamEnd.getInitialPhi());
        assertEquals(config.getMaterial().id(), beamEnd.getMaterial());
        assertEquals(config.getSignalModel(), beamEnd.getSignalModel());
    }
}
