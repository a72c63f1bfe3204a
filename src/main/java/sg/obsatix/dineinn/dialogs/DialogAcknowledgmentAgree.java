/*
 * Shows a terms-and-conditions page in a full-width, title-less dialog and reports the user's
 * acceptance to a caller-supplied PopupCallback. The constructor sets up the window, binds the
 * views, fills the WebView through initUI and then wires the Accept button. The Cancel button is
 * wired separately, through the ButterKnife binding class, to clearSelectedDate. Accept is the
 * only path that invokes the callback, and it passes back the processID given at construction so
 * the caller can tell which process the agreement belongs to. Cancel and the back key close the
 * dialog without calling back.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.PopupCallback;

public class DialogAcknowledgmentAgree extends Dialog {

    private Context context;
    PopupCallback callback;
    /**
     * Handed back unchanged as the second argument of popUpCallback when the user accepts. The
     * dialog does not read or change it anywhere else.
     */
    int processID;

    /**
     * Filled by ButterKnife.bind in the constructor. The binding class also attaches the click
     * handler that calls clearSelectedDate to this button.
     */
    @BindView(R.id.buttonCancel)
    Button buttonCancel;

    @BindView(R.id.buttonAccept)
    Button buttonAccept;

    /**
     * Renders the inline HTML built in initUI. It must be bound before initUI runs, or the calls
     * made on it there would throw NullPointerException.
     */
    @BindView(R.id.layoutWebview)
    WebView layoutWebview;

    public DialogAcknowledgmentAgree(Context context, PopupCallback popupCallback, int processID) {
        super(context);
        this.context = context;
        this.callback = popupCallback;
        this.processID = processID;
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_acknowledgment_agree);
        // Lets the back key dismiss the dialog. Like Cancel, that route closes the dialog without
        // invoking the callback.
        setCancelable(true);
        // A transparent window background leaves only the layout's own drawing visible, instead of
        // the default dialog frame behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Stretches the dialog to the full screen width, while its height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view. It must also come before initUI and the listener below, because both dereference
        // the bound fields.
        ButterKnife.bind(this);
        initUI();

        // Accept is wired here by hand rather than through the binding class, so this has to come
        // after ButterKnife.bind has set buttonAccept.
        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports agreement with the tag "agree" and this dialog's processID; the last
                // three arguments (null, 0, 0) carry no data from this dialog. It uses the
                // constructor parameter, which is the same object stored in callback. The callback
                // runs before dismiss, so the dialog is still showing while the caller handles it.
                popupCallback.popUpCallback("agree", processID,null, 0, 0);
                dismiss();
            }
        });
    }

    /**
     * Prepares the WebView and loads a fixed HTML document. It is called once from the constructor
     * after binding; calling it again simply reloads the same page.
     */
    public void initUI() {

        // A plain WebViewClient makes the WebView handle any link navigation itself, instead of
        // handing the URL to an external browser app.
        layoutWebview.setWebViewClient(new WebViewClient());
        layoutWebview.getSettings().setJavaScriptEnabled(true);
        // The page is self-contained. The image is embedded as a data URI, so nothing is fetched
        // over the network. The text is a heading plus three numbered sections of bullet points
        // separated by br tags, all styled inline. Changing the terms means editing this string,
        // since nothing is loaded from resources or a server.
        String summary =
                "<!DOCTYPE html>\n" +
                        "\n" +
                        "<html lang=\"en\" xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
                        "<head>\n" +
                        "    <meta charset=\"utf-8\" />\n" +
                        "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\" />\n" +
                        "    <title></title>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        "\n" +
                        "    <img style=\"display: block; margin-left: auto;\" src='data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAIkAAAAvCAYAAADXYek6AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAAEnQAABJ0Ad5mH3gAABSCSURBVHhe7VwHeBzVtf53ZvtKq2pJli0XLDfcFDdcsME0G0wA00wzCSUEElPCe/CSwKOZ8oAU8pIA7xkIoXwETH3BwMOAwWDjAu5Ncrdl2VbfXmcm59ydXe3KkrWSRWyc/b/vftq5e3fmlnPP+c85d2TQCMgggyNA0v9mkEG7yAhJBh0iIyQZdIjvlJNEQyHsW7cRYa9frwHyevVF0eA++lUG3wd8p0KiHGpA3Q33ILp5u15DQjJ7GhyP3aNfAZFAEKqqwmQxQzIa9doTFzxegyTBSOP9vuCYmRstqsD/8Veovu8p7P3Vb9D4wptUeWI7WuHd+7H/gT+g9n9eg+L16bXHP46ZkIRWrIProadheusT2N5fgtDvX0Lwy2/1b79HUBSo4Yh+0T60QAjuJ56DUzHAsvcQAu9/oX9z/OOYCIlKE+td+i2Umlq9hiYxFIZr/uukTL4/2sTb0ISaCbPReP09UBtdeu3haFq5DvW3zoN3ZDnynrwL1juvhW/xcniffhmqP6C3On5xTITEYCCb7LADcurjjYX59J1Bvzr+YbZZYZkyBtLooYC1DY5B8h5auwVh0pKOS6aj742zxfgcpSUo+u97Edi2F+6nXoLi9uo/OD7RLULib3ahcd9+NO0/gEgwpNe2D4NkgOn802C99BwYaKJBRM40Zhhst8/RWxwZrIk8dQ2o370ProO1aT2zLQS9XjTs2UelGiFfiweWLsx2Gxz33gL7j2fFxkGIa0KNyLh3ySq4/vgKjLdcDvs5k2FIIuYGIq65d14HBAJw/fkVRMNh/ZsWRCMRRJLqedz1u/di08eLEVqwHfsWr8COZSvFOBKg5yr7D1I5AGVrFXmYYXh37dG/7Bq65N3wBGiNbgTXbYH3uQUIr1ivf0OwW2GdOhbmay+CtawnGn96f5veTfRgHbRgGCppE4nuxxOoRaIw9euF6KF6+P76rv4L6iTd03bhmZDznGhathrhP74KZcsOmhB9QWTanbPPg/PGyyGXlcAgy6K+NTRFRbSxGcquarj/9CrCX68VnELAbIL1rInIue1aSEX5kHKy09Jqh2bNhad3Icoeuwuy24f6W+5Hzrw7qH874Vu4GIWP3w25Z6Heum00PjEf0S27kHv/z2DqUyq8H1F/95NQaDMUPvcI1IZmuP7wEnyLlsJgZk9QFkKjEB+y5OUg59+vh3liBWTS0KFvN8J0Uhm2LF2BgX37IbxtD7IuPlvcsyvotJCwxHsWfITom58itHELTbKqf5MKQ7YD5hsugfLxsjaFxPv6B3D/7kVIhXkwmIxQaxuR9eOLkH3TbIQ3b0Pt+bfovyBFQ22c996M0JffILCQCB8JV1sw9i2F4+YrkE0C0xoaTab7bwvheuMDSJW0s+LC0QoGmwUSabW8X94E68nlem37OExIrv81QqWFyK0YBvOMU2Et75tY9PYQ8PmgfPAlfKvWI+eaC2EdOVjUCyGpbYDj51fB/eQLsJw9GdIpI4DifFizshAmLeStq0fWys1iUxlOH4fi++YivL4SRhK23VsrURqRoND9HTOmiHt2BZ02N9ENVQjQLgyt29SugDA0jw/h+QugHmghp63BbaKkESI0KIU0S7tgd/ntRQi8t7hdAWFE99TA/cizCK3ZrNfEwDuu+fH58D7+HKTNO9sVEAZ7IcrSNWi6/VFEqg/qtelDIxPhGNAPzp9dBdug/h0KCMPmcCDrknOQPXU8XPc+heaaludq0SjCX60mwT8XOdddjJyRQ5BTXAQLaYzswgL0HDoYWVf/EI45FyL67meIUp9Ng/pBok1aVjEc5orBsJ06Rr9b19ApIVHqGuF59m9i18dhsFpgPXcq1EduQ+DlhxF85h4h+VLvEmi+ANQmt96y61BdHoRp4UDaX77yPLie+TUCL85D44M3wzRiENW3mAXN60cTudZhv84xSE+GP1mOwFuLSACCsTqCedRgqA/PReiVRxF8/kFoc86H5HTEviTlquzYi7qb/hM+4jydgY12e97cq8l8tpg8lfgOawSODTE0MpP8WVzHNxoJk3n6ZJgn/QDSwiWxOkJkZzU89Q0wnTlRmJi2wKbaetVMGIcNQNPDz0AjzcxOgclqFcIiZZGTcBTolJB4XnoXwU+Xi0mMQ7n4TBT++T70ufICDJw8AeXTpyHv366H46G5dPdu8lT4ecRbHFfMRNGDt2HY9DMwcOpEjJxzKZx33wgDcZVkhMmOu3XNpHp9ghuobo+4FsiyIf93/4E+V12EAZPGo3zaZPS+/3bYLp+uN4hB218LaV2lfpUepNxsSMQZ4mD+xgtXd+0v4f9ylajzu1wIVu0iAdiHKIcBqA3DaDLB1L+MXKIWbakRF8nuVwaTM1uvaRsmC23WUyoQrtyFAG2q7kTaQsLS7Hv5Pd7MCRiJHBX8aJZ+lYqsyWPhIPXYXeAd5iQNJbcK3VvHj4R10mj9KgaVVHSI7DDDXbUTwcUrxWcBIrVOEmKZJj4Z7HGpRI6TwZowtL5KqPyugNMN7qdfQ4BMZZSEwv2bvwgewbGRKJFnZf8hRKkwX2oPcn4O7DR27l9H8JT3hkJ9DXqOkZAcXLMBGhGzBEid2WadJexvW5BJ5WWTrTTkZOk1RwFSs9bTxkEuKtArWsCk1zzmZP0qBgup8GLdtBxYtZYWu8W9NZX3gfHU0QiRhgl6vCnFUUaeRUnSM2iRw6s2QG3u2qR79hFHen0h2YyYkLFHFnzxXVi9AdJSJCBkglQy4RxIbBekJU3EbdJBQ4TuS3yrqyGB9pC2kPRsTo0MSqT+LKOG0If2JZxdNbkgT7/qOpj3GHv20K8Oh8SBuRSQedJNYs+m1H4zR6p+7Fnsuuu/Di93Pw5DJJXUMidgjdIVWMlcyUSEk+H/PyKXB+oER1HqmqA0u48oJLLu/aUDI803O6tM1LsTaQtJtDqVwBksJjGAI4K0DS/w0YJJ4BHJV1sehC4kSisPhRfH/tkqZH+8vM3C8YgUkNlSj7TTjwCFhCtOVuPQiC9Eqw9BrafnELlmUs7xofaQjncUR2fadgbp3/Uw6SQN0pGdFBu6fTc5bTCrd9j0i87hMHtPu9Jgt6VfRPqgba+iI2hZ5C218kiE+SUBDm/ejtCqjQh/TV7bEYTkeEDaQsJBpmSwimR1eSSwfdT8LW5n18HC2DFxawtSK3NnGT8CuQ/eirxHf5FWyZ13B0wlR46YtgdlQC8YJ4wi1h0zF1JpEew/vxqm4nxopNEiqzeTexxMhPSPV6QtJNaTT9I/xaC6vSJ5FXff2oJKAsLE7Fhib06rxJskw3bGBNgvOKPdYvvhtESxnzuFtEnXtFh2j0IUPnQ78u6YA/PY4Sh45gFknTuVPLUxcFxzIUwjByH/ibsg9zh63vZdIm0h2dOaO5GWCC9fh0hrG66D4wOh5eRZdIsm6TocfXuTEmrRQhHyMKLtRIE5D3JgytXYP3pWojT86re02ztDXFuexbkfdmHd5X3JM8uHqX8vktEYv8qaPROmwf1FdLRNTnUcIe3e9R09CkYeUBJCK9aj6bW/61ep8JGAuH//V/3q2KH3hNEw0uLEodY3ofnhZ6C2EUl1L/xcxC7g8opiIJNqHDaQuEknzIGRpjSNxOD3CWkLicgV3DonlYhFo4jMfxPuv7zdcniGNcg3G+Gd9yw0cu+ONax9SmGdfmrKbmUN6Hr6NWh6PIG1nm/JSgRbCbXkzIGjYkRa2eAEDCwk+ucTBGkLCcN21gTYbrosxW/nGIJ73tM4MPUa1M6ai5rTr0XdFb9AtHIn5LKekNoIgP0zIc5wnH8aDANSI6y+V/+OmilXiT4fmvETNP30gRR32VCQA/sNs4DBZK7+xdEpIZEsFjjnXAjHrDMgka1NhtboQnjdVqg80aomTBN7B5zmP9bIHToQPZ68G4aLqN898mOV7J43xPoc3b6nJV9CnoY0bjjynroHOT+5XORT0gUrHDZnIdJUoWVrE0Wu3M3fxhrp4CgOv02Q3I4L90Uzp//MfwbkBwj657Qgk+9vOWUUzFPGilmJ7j2QkpCSy8vgnHsNcsg08fkOTr0b+5fBPHKwKJax02AcSvX0Gz6dZSKbn/huYoU4ByFc52AkUW+uGCKeKee2neQS9zKaWtqPGQ7rtIkpXolcXChS5vZpp0DuWYTInv3iqEIC1NY283QS7DuQddkMWIhUpmNmOBgm04awM3ehTRSqb4RWtQdKzaFEkUM0FhqbeciARMCLg5Gc4FMP1ae0ZeExXjAN5lwnVI8fcq/iWGQ7DURCIdhpHiycz8ruhnSIjqN+7ybKaXDaKRxZZFdOKis5LAl3PEINhxHdXSPC9Gw+OacjObtvYk8kfKcvZ2VwYqBTnCSDf01khCSDDpG2ueHj/crareI0PPxBKMQ97CU9EKnalXLeQalpILc3V2RuFSKU/m83wD6gryCOjIOV25Af1kRKG8QLlNIesJeWiNhKSn7oJCK7STkNhb2G1ZsRrRgMZ1FLLkUhr4rPx2pEDgWJLMiFxhnqfr0ENwot+QaWCaNENpp5U2jXPhii0dhbdw47zERild3V4iS9+D15bRw8M/YqQeCjL8XBKuGYiFNjvRPuf8Trg7pjH4wWme4VhUQeiTykXGR0Q6s3JWWtDTCdTIRVJ8H+D5fAxq9XyLJoyxFg5kMakfgQ9cNAdXIwBJU9xMEnQSZCHancJYi1qXeJuAfPXfCz5TCPGCTO2ASXrYGkn9vho4s8dj420F1IW5NUr98kOmssLYKROhFZtEzUh1ZuEH/jULYSiY1nNfkE1reb4Xv749g1Yffy1eQW58LYu5i8n14If7hU1HNWVNw7XpJdT5oU/yJqp6pQVm3UK2OQaPKMtNAGqxmerduBonwYSSD55fPwhioEv16LoN5HzjepNbUwknAbC/JQu2ELwuQR8PPk/FzU7d4T+6wnBb0vvweppDDWn+ICWtjYdPG7LPULPoRG6y6VFEHqWQz3C+8guHS18LQqN25qGQdtgmQvyf2/byTmh9v6Fy+HQsIZ2bwDHhJKDhlwfEl1eRFd9LloF6aN6PnTq+Izo6m6hoTti8RB7fDGqpbn8djl7nUc0hYS1goqSbhGLpxGXoDjrEmino/28UmoeNFo0qk29h1dWyqGivB9WD8ppqkKDFk2qHabWGC6m6hnKLTb4yX50C+7dn6DBsvoYZAbm2NaSAe70VKeU7wnw7uRP8v8zgztRN87n8AydQwCW7bFDuKQkGmkvXjRNNIYBVPGwUQuvZSXI86mqiRo4jN7OdyGfqOSduP+aPpLZIwweXShHDss5f1gyM0hry4f9itnwvP8myJ6GyaZiI9DHBdIAh9dYM+K5ypKBazRaDh8GCmbNLK5MF9krq1TxiJUG4tYy9SnyNYdCOrndOtIuG0zTqPx6PNAfY0/T+U50IW5u5D23fr8YCSMZGI8X69G/YtvJcLwfLSv4dOvEiW4pUrU80K6nn8LCv21jBkG14rVop4RWLoG9R99gebfPgdDRezoIR/2qV/6jSgNpG1S4AvCaJCg8Iku0gYRzq90gNA3pD1oMTniGiUVzG/x81kOjTRGkMxW7Tv/L+IZnHBrD5zYcy2j8VKfvNs5IBaDhRanuKg4JadjGTkE0UYyiX4/iurcibH49u7XW8TAJ/bdS1aJuWr6grSIniWPbCJtMKDl/7awuU5oZBLO7Nt/hMCqmEYsdfPm49hJTEjCB+sTz2tesyllE3UH0hYSE+0k+/QpyD1jEgrPmgz/B7G34vnIftGEMYli7h8bqPtQnXhHR6uiySXpNldVi3qGdcRgFE0eSwMdDpMhdpiJd3Dx+ApRisaOEnVxSLTb5B3VCBK/QZMH4RXr9G/aBmsN/7qttCNzSRVvg6XJCylEvIFMWNaY4bCfNh7F1FfDHupToP0Mr0TaLm/sSNEnpz4uAT5sRRoj+b0jhc/RRlXBg5oLnYmxZPfuqbeIgTWfc/RwMVcF40aJcYt6J2nCVhnz5JNmFuIfRj7RRqbJDNI+LRYMZjKx8ecVjBiSYt66A2kLiefzlYisrRSTw3ZaipNKknhejHiRs2IEyrNyLfIeuxPOGy+D86bZULKsiOr/k4ND+qyiredNJZ6zV9TxxPOuF4VJHS+CDs+nyyBffjac11+K7BsuhZ/UbjTpHZrW4GODat9S5Nw2B05qL08bh+jBBhE4E7yBySGNQSM+odHCtgeea4NJFn0S0NW7QiaoiQhwgEwAm6QoaTf3/AXIvm6WeLUhaJSEyeLCQpECPipA4xfzxSRZD8Hbr5gJLwm/QhqazXRg5Xo0FSQF96gz9TYjfG98CN+QQXqlDhKm9uauO5B2WD7qtMP9/mdwhQLw79wLx8B+MBFhDLrcsPZrSYLxK4smkmztUCMcxCHiaKDfmcLkXZC9LOxDXgIJF++UQH0jrOQ1NG8jclbXAO++GlEMNIlmq1W8ItBI5C7/nCnCNPApLpm8F1OuMzHBDJUWPsRhaeqLgaO/dH/uHyNsNsK1egOyhpbDQ95E44EDsWfQd1YaB9twkQn2eeEsix8r0NBQSTyAGnmrDyBAfbPwwvLhbtJIdhJyF3kxjfSbIPXdQR6cgzQtv3jlozko7Nf2v/xqJvPjnDRaX0wi5Dx/J/WBhfqhUv8b9laLU/aG3ftROON0sRn5vyPJNF7O6QTIeSg4fQKpdvIeqc8mMp8Nm6vga3aJMfnr6oWHZ+pG76ZTEdcoqf0IqWdeXAsRMlZr7BoneyK8qKxyua0xaREVQRw1EHWEkSVeV4n8bjG7a+J9lKRDwyZS9TJPJHUvEgySO9ySh2Fzwn1IVqvcTiFB4WfyZ170ON9IvgcfLGLewL/lMSQ4CbWJ6r+PI8iaj+oZ/N4L/z7ZBDD55H7zeOPzIfpBc9BeYjBMmkKMhbvOz2RTSs/k3/K4+FUPhpnc83h6Iz5eFiqF54sIKiM+Rv6PCHHtwffhuZOS+nm0yITlM+gQ3SduGZywyAhJBh0iIyQZdIiMkGTQITJCkkEHAP4B+rZIRdfqudYAAAAASUVORK5CYII=' />\n" +
                        "    <div style=\"text-align: center; color: rgb(255,0,0)\">\n" +
                        "        Food Safety Course Level 1 Course Fee Reimbursement\n" +
                        "    </div>\n" +
                        "    <h3 style=\"text-align: center; color: rgb(255,0,0)\">Terms & Conditions</h3>\n" +
                        "    <strong>1.  Steps</strong>  <br />\n" +
                        "    <div style=\"margin-left:10px\">\n" +
                        "        •  Sign up as a chef on Tablefern (first timer only) <br />\n" +
                        "        •  Complete Food Safety Level 1 course and receive certificate  <br />\n" +
                        "        •  Upload certificate to complete chef account set up <br />\n" +
                        "        •  Contact Tablefern to verify eligibility for reimbursement  <br />\n" +
                        "        •  After all steps are completed, the reimbursement will be transferred to your bank account within 5 to 7 working days.\n" +
                        "    </div>\n" +
                        "    <br />\n" +
                        "    <strong>\n" +
                        "        2.  Eligibility\n" +
                        "    </strong> <br />\n" +
                        "    <div style=\"margin-left:10px\">\n" +
                        "        •  The enrolment in the specific course “Food Safety Level 1” only at designated training provider - Eduquest International Institute. <br />\n" +
                        "        •  This reimbursement is open to all Singapore Residents above age of 21 years old.  <br />\n" +
                        "        •  All individuals are required to pay the balanced course fee upon registration of classes, after SSG funding.  <br />\n" +
                        "        •  All individuals are required to sign up as a Tablefern Chef to be eligible.<br />\n" +
                        "    </div>\n" +
                        "    <br />\n" +
                        "    <strong>3.  Reimbursement requirement </strong><br />\n" +
                        "    <div style=\"margin-left:10px\">\n" +
                        "        •  The course fee will be reimbursed to individual after attainment of certificate. <br />\n" +
                        "        •  All individuals are expected to upload their certificate to their chef dashboard on Tablefern app and start listing to be entitled to the reimbursement.  <br />\n" +
                        "        •  Withdrawals or leave of absence from course will result in no reimbursement  •  Reimbursement amount will be capped at $85.50.<br />\n" +
                        "        •  Any miscellaneous fee accumulated will not be eligible for the reimbursement. •  Original invoice has to be presented.   <br />\n" +
                        "        •  The course fee will only be reimbursed after completion of Tablefern Chef’s sign-up procedures. <br />\n" +
                        "        •  All uncompleted entries will not be eligible for reimbursement.<br />\n" +
                        "    </div>\n" +
                        "    <br />\n" +
                        "    <div>\n" +
                        "        Tablefern Pte Ltd reserves the right to modify the terms and conditions without prior notice.\n" +
                        "        Information collected is for analysis and audit purposes only and will not be shared with any parties without prior consent, in accordance to the PDPA. Tablefern’s decision is final and no correspondences will be accepted.\n" +
                        "        By enrolling into this programme, you agree to the terms and conditions stipulated above.\n" +
                        "    </div>\n" +
                        "</body>\n" +
                        "</html>";

        // loadData takes the markup directly with no base URL, so relative links or resources
        // would not resolve. That is why everything the page shows is inline.
        layoutWebview.loadData(summary, "text/html", "UTF-8\"");

    }

    /**
     * ButterKnife attaches this to buttonCancel through DialogAcknowledgmentAgree_ViewBinding. It
     * only closes the dialog and never calls the callback, so the caller gets no result when the
     * user cancels.
     */
    @OnClick(R.id.buttonCancel)
    public void clearSelectedDate(){
        dismiss();
    }



}
