package aplikace.Uvod;

import aplikace.Main.Main;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import streamEntity.SKapitola;
import streamEntity.SMoznost;
import streamEntity.SOtazka;
import streamEntity.SUzivatel;

public class JPanelRegistrace extends JPanel {
    // <editor-fold desc="Komponenty">
    private JButton jBtnZaregistruj;
    private JLabel jLblHesloRe1;
    private JLabel jLblHesloRe2;
    private JLabel jLblPrezdivkaRe;
    private JPasswordField jPwFHesloRe1;
    private JPasswordField jPwFHesloRe2;
    private JTextField jTxFPrezdivkaRe;
    // </editor-fold>

    /**
     * Vytvoří nový panel pro registraci
     *
     */
    public JPanelRegistrace() {
        initComponents();
    }

    /**
     * Automaticky vytvořená metoda pro ukládání proměnných obsahující instance formulářů Swing aplikace.
     * Metoda vytvoří jednotlivé formuláře, které aplikace používá a deklaruje akce pro uživatelské události.
     */
    private void initComponents() {
        jBtnZaregistruj = new JButton();
        jLblHesloRe1 = new JLabel();
        jLblPrezdivkaRe = new JLabel();
        jPwFHesloRe1 = new JPasswordField();
        jTxFPrezdivkaRe = new JTextField();
        jPwFHesloRe2 = new JPasswordField();
        jLblHesloRe2 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setPreferredSize(new Dimension(288, 169));

        jBtnZaregistruj.setFont(new Font("Cambria", Font.PLAIN, 14));
        jBtnZaregistruj.setText("Registrace");
        jBtnZaregistruj.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnZaregistrujActionPerformed(evt);
            }
        });
        // <editor-fold defaultstate="collapsed" desc="Komponenty">
        jLblHesloRe1.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblHesloRe1.setText("Heslo");

        jLblPrezdivkaRe.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblPrezdivkaRe.setText("Login");

        jPwFHesloRe1.setFont(new Font("Cambria", Font.PLAIN, 14));
        jPwFHesloRe1.setPreferredSize(new Dimension(100, 20));
        jPwFHesloRe1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jPwFHesloRe1KeyPressed(evt);
            }
        });

        jTxFPrezdivkaRe.setFont(new Font("Cambria", Font.PLAIN, 14));
        jTxFPrezdivkaRe.setPreferredSize(new Dimension(100, 20));
        jTxFPrezdivkaRe.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTxFPrezdivkaReKeyPressed(evt);
            }
        });

        jPwFHesloRe2.setFont(new Font("Cambria", Font.PLAIN, 14));
        jPwFHesloRe2.setPreferredSize(new Dimension(100, 20));
        jPwFHesloRe2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jPwFHesloRe2KeyPressed(evt);
            }
        });

        jLblHesloRe2.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblHesloRe2.setText("Heslo");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(75, 75, 75)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLblPrezdivkaRe)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTxFPrezdivkaRe, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLblHesloRe1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPwFHesloRe1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLblHesloRe2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jBtnZaregistruj)
                            .addComponent(jPwFHesloRe2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(75, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTxFPrezdivkaRe, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLblPrezdivkaRe))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jPwFHesloRe1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLblHesloRe1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jPwFHesloRe2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLblHesloRe2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnZaregistruj)
                .addContainerGap(26, Short.MAX_VALUE))
        );
        // </editor-fold>
    }

    /**
     * Metoda registruje nového uživatele při stisknutí tlačítka Registrace
     *
     * @param evt událost
     */
    private void jBtnZaregistrujActionPerformed(ActionEvent evt) {
        registruj();
    }

    /**
     * Metoda registruje nového uživatele při stisknutí tlačítka Enter
     *
     * @param evt událost
     */
    private void jTxFPrezdivkaReKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            registruj();
        }
    }

    /**
     * Metoda registruje nového uživatele při stisknutí tlačítka Enter
     *
     * @param evt událost
     */
    private void jPwFHesloRe1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            registruj();
        }
    }

    /**
     * Metoda registruje nového uživatele při stisknutí tlačítka Enter
     *
     * @param evt událost
     */
    private void jPwFHesloRe2KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            registruj();
        }
    }

    /**
     * Metoda porovnává zadaná hesla a kontroluje jejich správnost. Dále pokud hesla souhlasí kontroluje proti stávajícím uživatelům.
     * Pokud vše proběhlo v pořádku je nový uživatel vytvořen a uložen.
     *
     * @param jmeno obsahuje toho co uživatel zadal do textového pole jméno
     * @param heslo1 obsahuje toho co uživatel zadal do první heslové pole
     * @param heslo2 obsahuje toho co uživatel zadal do druhého heslové pole
     * @return návratový kód 0-znamená nestejná hesla; 1-nezadané jméno nebo heslo; 2-uživatel již existuje; 3-uložení proběhlo v pořádku; 4-příliš mnoho znaků v uživatelském jménu
     */
    private int registrace(String jmeno, String heslo1, String heslo2) {
        int retur = 3;  // Registrace proběhla v pořádku
        // Vytažení seznamu uživatelů ze streamu
        List<SUzivatel> uzivatele = Main.getStream().getUzivatele();

        // Ověření zadaných hesel
        if (!heslo1.equals(heslo2)) {
            retur = 0;  // Nestejná hesla
        } else if (jmeno.isEmpty() || heslo1.isEmpty()) {
            retur = 1;  // Prázdné jméno nebo heslo
        } else if (jmeno.length() > 20) {
            retur = 4; // Příliš mnoho znaků v jménu
        } else {
            // Ověření proti stávajícím uživatelům
            if (uzivatele != null) {
                for (SUzivatel uzivatel : uzivatele) {
                    if (uzivatel.getPrezdivka().equals(jmeno)) {
                        return 2;   // Existující uživatel
                    }
                }
            } else {
                uzivatele = new ArrayList<>();
            }
            
            // Vytvoření kurzu pro nového uživatele
            List<SKapitola> lKapitoly = vytvorKurz();
            
            // Vytvoření a uložení uživatele
            SUzivatel uzivatel = new SUzivatel(jmeno, MD5(heslo1), lKapitoly);
            uzivatele.add(uzivatel);
            Main.getStream().setUzivatele(uzivatele);
        }

        return retur;
    }

    /**
     * Metoda vytvoří z řetězce otisk MD5
     *
     * @param zdroj obsahuje heslo, ze kterého bude vytvořen otisk
     * @return návratová hodnota metody je otisk hesla v šestnáctkovém zápisu
     */
    private String MD5(String zdroj) {
        try {
            MessageDigest typSifry = MessageDigest.getInstance("MD5");

            byte[] poleZnaku = typSifry.digest(zdroj.getBytes("UTF-8"));

            StringBuilder buffer = new StringBuilder();

            for (int i = 0; i < poleZnaku.length; i++) {
                buffer.append(Integer.toHexString(poleZnaku[i] & 0xFF | 0x100).substring(1, 3));
            }

            return buffer.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            Logger.getLogger(JPanelPrihlaseni.class.getName()).log(Level.SEVERE, null, e);
        }
        return null;
    }

    /**
     * Metoda automaticky vygeneruje testový kurz, který uživatel následně absolvuje
     *
     * @return návratová hodnota je objekt typu List, který obsahuje testový kurz
     */
    private List<SKapitola> vytvorKurz(){
        List<SKapitola> lKapitoly = new ArrayList<SKapitola>();
        
        for (int i = 1; i < 7; i++) {
            List<SOtazka> lOtazky = new ArrayList<SOtazka>();
            
            for (int j = 1; j < 6; j++) {
                List<SMoznost> lMoznosti = new ArrayList<SMoznost>();
                
                for (int k = 1; k < 5; k++) {
                    lMoznosti.add(new SMoznost("/obrazky/testy/moznosti/" + i + "_" + j + "/" + k + "b.png", "/obrazky/testy/moznosti/" + i + "_" + j + "/" + k + "m.png", k == 1, "/obrazky/testy/moznosti/" + i + "_" + j + "/" + k + "o.png" ));
                }
                Collections.shuffle(lMoznosti);
                lOtazky.add(new SOtazka("/obrazky/testy/zadani/" + i + "_" + j + ".png", lMoznosti));
            }
            Collections.shuffle(lOtazky);
            lKapitoly.add(new SKapitola(lOtazky));
        }
        
        int i = 7;
        List<SOtazka> lOtazky = new ArrayList<SOtazka>();
        for(int j = 1; j < 13; j++){
            List<SMoznost> lMoznosti = new ArrayList<SMoznost>();
            for(int k = 1; k < 5; k++){
                lMoznosti.add(new SMoznost("/obrazky/testy/moznosti/" + i + "_" + j + "/" + k + "b.png", "/obrazky/testy/moznosti/" + i + "_" + j + "/" + k + "m.png", k == 1,  "/obrazky/testy/moznosti/" + i + "_" + j + "/" + k + "o.png" ));
            }
            Collections.shuffle(lMoznosti);
            lOtazky.add(new SOtazka("/obrazky/testy/zadani/" + i + "_" + j + ".png", lMoznosti));
        }
        Collections.shuffle(lOtazky);
        lKapitoly.add(new SKapitola(2, lOtazky));
        
        return lKapitoly;
    }

    /**
     * Metoda ošetřuje registraci a zobrazuje chyby při registraci
     */
    private void registruj() {
        String heslo1 = new String(jPwFHesloRe1.getPassword());
        String heslo2 = new String(jPwFHesloRe2.getPassword());

        switch (registrace(jTxFPrezdivkaRe.getText(), heslo1, heslo2)) {
            case 0:
                JOptionPane.showMessageDialog(this, "Různá hesla", "Chyba", JOptionPane.ERROR_MESSAGE);
                vymazTextovaPole();
                break;
            case 1:
                JOptionPane.showMessageDialog(this, "Nezadané jméno nebo heslo", "Chyba", JOptionPane.ERROR_MESSAGE);
                vymazTextovaPole();
                break;
            case 2:
                JOptionPane.showMessageDialog(this, "Uživatel s tímto jménem již existuje", "Chyba", JOptionPane.ERROR_MESSAGE);
                vymazTextovaPole();
                break;
            case 3:
                JOptionPane.showMessageDialog(this, "Uživatel úspěšně zaregistrován", "Úspěch", JOptionPane.INFORMATION_MESSAGE);
                vymazTextovaPole();
                break;
            case 4:
                JOptionPane.showMessageDialog(this, "Uživatelské jméno smí mít max. 20 znaků", "Chyba", JOptionPane.ERROR_MESSAGE);
                vymazTextovaPole();
                break;
        }
        nastavFocus();
    }

    /**
     * Metoda nastaví focus na první textové pole
     */
    public void nastavFocus() {
        jTxFPrezdivkaRe.requestFocusInWindow();
    }

    /**
     * Metoda vymaže obsah všech textových polí v registračním panelu
     */
    public void vymazTextovaPole() {
        jTxFPrezdivkaRe.setText("");
        jPwFHesloRe1.setText("");
        jPwFHesloRe2.setText("");
    }
}
