package stream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;

import streamEntity.SUzivatel;

/**
 * Třída pro uložení všech dat aplikace&#46;
 * <p> Seznam uživatelů je držen v paměti a zapisován objektovým streamem do souboru uzivatele.dat v pracovním adresáři&#46;
 *
 */
public class Stream {

    private static final File SOUBOR = new File("uzivatele.dat"); // datový soubor
    private static final String KONCOVKA = ".dat"; // koncovka exportovaného souboru

    private List<SUzivatel> uzivatele; // null, dokud není nikdo uložen

    /**
     * Konstruktor třídy Stream&#46;
     * <p> Načte uživatele z datového souboru, pokud existuje&#46;
     */
    @SuppressWarnings("unchecked")
    public Stream() {
        if (SOUBOR.exists()) {
            try (ObjectInputStream vstup = new ObjectInputStream(new FileInputStream(SOUBOR))) {
                uzivatele = (List<SUzivatel>) vstup.readObject();
            } catch (IOException | ClassNotFoundException ex) {
                Logger.getLogger(Stream.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Funkce pro getter na seznam uživatelů&#46;
     * @return List seznam uživatelů, null pokud není nikdo uložen
     */
    public List<SUzivatel> getUzivatele() {
        return uzivatele;
    }

    /**
     * Funkce pro nastavení seznamu uživatelů a jeho zápis do souboru&#46;
     * @param uzivatele seznam uživatelů
     */
    public void setUzivatele(List<SUzivatel> uzivatele) {
        this.uzivatele = uzivatele;
        zapis(uzivatele, SOUBOR);
    }

    /**
     * Funkce pro nalezení uživatele podle jména&#46;
     * @param prezdivka jméno uživatele
     * @return SUzivatel uživatel, null pokud neexistuje
     */
    public SUzivatel getUzivatel(String prezdivka) {
        if (uzivatele != null) {
            for (SUzivatel uzivatel : uzivatele) {
                if (uzivatel.getPrezdivka().equals(prezdivka)) return uzivatel;
            }
        }
        return null;
    }

    /**
     * Funkce pro nahrazení uživatele se stejným jménem a zápis do souboru&#46;
     * @param uzivatel uživatel k uložení
     */
    public void setUzivatel(SUzivatel uzivatel) {
        for (int i = 0; i < uzivatele.size(); i++) {
            if (uzivatele.get(i).getPrezdivka().equals(uzivatel.getPrezdivka())) uzivatele.set(i, uzivatel);
        }
        zapis(uzivatele, SOUBOR);
    }

    /**
     * Funkce pro export uživatele do souboru zvoleného v dialogu&#46;
     * <p> K názvu souboru je doplněna koncovka&#46;
     * @param uzivatel uživatel k exportu
     * @return boolean true, pokud byl soubor uložen
     */
    public boolean exportUzivatele(SUzivatel uzivatel) {
        JFileChooser vyber = new JFileChooser();
        if (vyber.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) return false;
        return zapis(uzivatel, new File(vyber.getSelectedFile().getPath() + KONCOVKA));
    }

    /**
     * Funkce pro zápis objektu do souboru objektovým streamem&#46;
     * @return boolean true, pokud zápis proběhl v pořádku
     */
    private boolean zapis(Object objekt, File soubor) {
        try (ObjectOutputStream vystup = new ObjectOutputStream(new FileOutputStream(soubor))) {
            vystup.writeObject(objekt);
            return true;
        } catch (IOException ex) {
            Logger.getLogger(Stream.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }
}
