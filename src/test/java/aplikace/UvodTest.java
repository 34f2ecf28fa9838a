/*
 * Exercises the Úvod window on one program instance started for the whole class: the login panel
 * at start, registration and the course it builds, login, persistence to the data file, and exit.
 * Tests share the users and the data file, so each uses its own user names. Only the first test is
 * ordered, and the rest run after it.
 */
package aplikace;

import static aplikace.Pomocnik.*;
import static org.junit.jupiter.api.Assertions.*;

import aplikace.Main.Main;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import stream.Stream;
import streamEntity.SKapitola;
import streamEntity.SMoznost;
import streamEntity.SOtazka;
import streamEntity.SUzivatel;

/**
 * Testy okna Úvod: start, registrace, přihlášení, uložení dat a konec&#46;
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class UvodTest {

    @BeforeAll
    static void start() throws Exception {
        spust();
    }

    @AfterAll
    static void konec() {
        uvolniUkonceni();
    }

    @Test
    @Order(1)
    void startZobraziPrihlaseni() throws Exception {
        // Runs first, while the Úvod window still shows its login panel, before any other test
        // switches panels.
        assertTrue(uvod().isShowing());
        assertEquals("GonioFce - Úvod", uvod().getTitle());
        Object panel = pole(uvod(), "panelPrihlaseni");
        assertTrue(((JLabel) pole(panel, "jLblPrezdivkaPr")).isShowing());
        assertEquals("Heslo", ((JLabel) pole(panel, "jLblHesloPr")).getText());
        assertEquals("Vstup", ((JButton) pole(panel, "jBtnPotvrd")).getText());
    }

    @Test
    void registraceVytvoriKurz() throws Exception {
        assertEquals("Uživatel úspěšně zaregistrován", zaregistruj("registr", "tajne", "tajne"));
        SUzivatel u = Main.getStream().getUzivatel("registr");
        // Index 6 is the final test, with 12 questions and absolvovano 2, which leaves 1 of its 3
        // attempts; the other chapters have 5 questions and no attempts.
        assertEquals(7, u.getKapitoly().size());
        for (int i = 0; i < 7; i++) {
            SKapitola k = u.getKapitoly().get(i);
            assertEquals(i == 6 ? 12 : 5, k.getOtazky().size());
            assertEquals(i == 6 ? 2 : 0, k.isAbsolvovano());
            for (SOtazka o : k.getOtazky()) {
                assertEquals(4, o.getMoznosti().size());
                // Every question has four options, and exactly one of them is correct.
                assertEquals(1, o.getMoznosti().stream().filter(SMoznost::isSpravne).count());
            }
        }
    }

    @Test
    void chybyRegistrace() throws Exception {
        // Registered first, so the duplicate-name check below has an existing user to hit.
        zaregistruj("obsazeny", "a", "a");
        assertEquals("Různá hesla", zaregistruj("novy", "a", "b"));
        assertEquals("Nezadané jméno nebo heslo", zaregistruj("", "a", "a"));
        assertEquals("Uživatel s tímto jménem již existuje", zaregistruj("obsazeny", "b", "b"));
        // 21 characters, one over the 20 limit.
        assertEquals("Uživatelské jméno smí mít max. 20 znaků", zaregistruj("x".repeat(21), "a", "a"));
        // The refused "novy" registration must not have stored a user.
        assertNull(Main.getStream().getUzivatel("novy"));
    }

    @Test
    void prihlaseniOtevreKurz() throws Exception {
        zaregistruj("prihlaseny", "heslo", "heslo");
        assertEquals("Uživatel úspěšně přihlášen", prihlas("prihlaseny", "heslo"));
        assertTrue(kurz().isShowing());
        assertFalse(uvod().isShowing());
        assertEquals("prihlaseny", ((JLabel) pole(kurz(), "jLblPrihlasen")).getText());
        Main.setVisible(1);
    }

    @Test
    void chybyPrihlaseni() throws Exception {
        zaregistruj("spatny", "heslo", "heslo");
        assertEquals("Nezadané jméno nebo heslo", prihlas("spatny", ""));
        assertEquals("Uživatel s tímto jménem neexistuje", prihlas("nikdo", "heslo"));
        assertEquals("Zadané heslo není správné", prihlas("spatny", "jine"));
        // None of the failed logins opens the Kurz window.
        assertFalse(kurz().isShowing());
    }

    @Test
    void dataPrezijiRestart() throws Exception {
        zaregistruj("trvaly", "heslo", "heslo");
        // A new Stream rereads the file, as a restarted program would; the stored password hash
        // must match the in-memory one.
        SUzivatel u = new Stream().getUzivatel("trvaly");
        assertEquals(Main.getStream().getUzivatel("trvaly").getHeslo(), u.getHeslo());
        assertEquals(7, u.getKapitoly().size());
    }

    @Test
    void konecZOknaUvod() throws Exception {
        zaregistruj("konec", "heslo", "heslo");
        // overKonec deletes the data file before closing, so finding "konec" afterwards proves
        // that exit writes the users again.
        overKonec(uvod(), "jBtnKonecUv", "konec");
    }
}
