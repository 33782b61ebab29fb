/*
 * Stand-in for the native Windows printer library (CoReports.dll / CoReports64.dll) that
 * jp.co.teldatix.coreports.CoReports declares its 56 native methods for. The real library drives
 * Windows printers; this one only keeps printers and their settings in memory and "prints" a
 * document by copying it into a spool folder, with a text file beside it naming the printer and
 * its settings. Before that it reads the document with the library's own reader
 * (jp.co.teldatix.coreports.fj3.DocumentReader): not an RSI/RSX document -5, a missing or wrong
 * password -37, printing not permitted -38, and nothing is spooled. In JNI2-compatible mode a
 * failure is also left as the error message, which is all CrPrinter reads there.
 *
 * It is plugged into the JVM without touching the project's loading code:
 *     java -agentpath:/path/to/libcoreports-printer-stub.so ...
 * (Agent_OnLoad returns 0; HotSpot resolves native methods in agent libraries too.)
 *
 * Settings (Java system properties, read at each call, else environment variables):
 *   coreports.stub.printers / COREPORTS_STUB_PRINTERS  comma-separated printer names; the first is
 *                                                      the default printer (default: "Stub Printer")
 *   coreports.stub.spool    / COREPORTS_STUB_SPOOL     spool folder (default: <java.io.tmpdir>/coreports-spool),
 *                                                      also each printer's location
 */
#define _GNU_SOURCE
#include <jni.h>
#include <dirent.h>
#include <dlfcn.h>
#include <errno.h>
#include <fcntl.h>
#include <fnmatch.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <pthread.h>

#define MAX_PRINTERS 32
#define MAX_DRAWS 256
#define PRINTER_BASE 1000

typedef struct {
    char name[256];
    char paperName[64];
    int collate, color, copies, defaultSource, duplex, orientation, paperSize;
    int printQuality, printScale, ttOption, yResolution;
    double paperLength, paperWidth; /* 1/100 mm */
} Printer;

typedef struct {
    int used, unit, active, printMode, flags;
    char password[256];
} Draw;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Printer printers[MAX_PRINTERS];
static int printerCount = -1;
static char printerList[4096];
static Draw draws[MAX_DRAWS];
static char errorMessage[1024];
static int hasError;

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
    return 0;
}

static void setError(const char *fmt, const char *arg) {
    snprintf(errorMessage, sizeof errorMessage, fmt, arg ? arg : "");
    hasError = 1;
}

/* System property, else environment variable, else the default. */
static void setting(JNIEnv *env, const char *prop, const char *var, const char *def, char *out, size_t n) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring)(*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, prop));
    const char *v = NULL;
    if (value != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, value, NULL);
        snprintf(out, n, "%s", s);
        (*env)->ReleaseStringUTFChars(env, value, s);
        return;
    }
    v = getenv(var);
    snprintf(out, n, "%s", v != NULL ? v : def);
}

/* The spool folder: the setting, else <java.io.tmpdir>/coreports-spool. */
static void spoolDir(JNIEnv *env, char *dir, size_t n) {
    char tmp[1024], def[1100];
    setting(env, "java.io.tmpdir", "TMPDIR", "/tmp", tmp, sizeof tmp);
    snprintf(def, sizeof def, "%s/coreports-spool", tmp);
    setting(env, "coreports.stub.spool", "COREPORTS_STUB_SPOOL", def, dir, n);
}

/* A failure of a print call: its code, and in JNI2-compatible mode (CoReports.isJNI2Compatible())
 * also the error message, since CrPrinter reads only getErrorMessage() there. */
static jint fail(JNIEnv *env, jobject self, jint code, const char *fmt, const char *arg) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID jni2 = (*env)->GetStaticMethodID(env, cls, "isJNI2Compatible", "()Z");
    if ((*env)->CallStaticBooleanMethod(env, cls, jni2)) setError(fmt, arg);
    return code;
}

/* The printers named by the setting; built again when the setting changes. */
static void loadPrinters(JNIEnv *env) {
    char list[4096], *save = NULL, *tok;
    setting(env, "coreports.stub.printers", "COREPORTS_STUB_PRINTERS", "Stub Printer", list, sizeof list);
    if (printerCount >= 0 && strcmp(list, printerList) == 0) {
        return;
    }
    strcpy(printerList, list);
    printerCount = 0;
    for (tok = strtok_r(list, ",", &save); tok != NULL && printerCount < MAX_PRINTERS; tok = strtok_r(NULL, ",", &save)) {
        Printer *p = &printers[printerCount++];
        memset(p, 0, sizeof *p);
        while (*tok == ' ') tok++;
        snprintf(p->name, sizeof p->name, "%s", tok);
        strcpy(p->paperName, "A4");
        p->collate = 0; p->color = 2; p->copies = 1; p->defaultSource = 7; p->duplex = 1;
        p->orientation = 1; p->paperSize = 9; p->printQuality = 600; p->printScale = 100;
        p->ttOption = 1; p->yResolution = 600; p->paperLength = 29700; p->paperWidth = 21000;
    }
}

static Draw *draw(jint d) {
    if (d <= 0 || d >= MAX_DRAWS || !draws[d].used) {
        setError("Invalid draw handle", NULL);
        return NULL;
    }
    return &draws[d];
}

static Printer *printer(jint p) {
    int i = p - PRINTER_BASE;
    if (i < 0 || i >= printerCount) {
        setError("Invalid printer handle", NULL);
        return NULL;
    }
    return &printers[i];
}

/* 1/100 mm per unit of CorUnit: MM, MM100, POINT10, INCH100, TWIP, TWIP1000 */
static double unitSize(jint d) {
    static const double sizes[] = { 100.0, 1.0, 2540.0 / 720.0, 25.4, 2540.0 / 1440.0, 2540.0 / 1440000.0 };
    Draw *w = draw(d);
    int unit = w != NULL ? w->unit : 0;
    return unit >= 0 && unit < 6 ? sizes[unit] : 100.0;
}

static jstring str(JNIEnv *env, const char *s) {
    return (*env)->NewStringUTF(env, s);
}

#define FN(ret, name) JNIEXPORT ret JNICALL Java_jp_co_teldatix_coreports_CoReports_##name

/* ---- life ---- */
FN(jint, createInstance)(JNIEnv *env, jobject self) {
    int i;
    pthread_mutex_lock(&lock);
    loadPrinters(env);
    for (i = 1; i < MAX_DRAWS && draws[i].used; i++);
    if (i < MAX_DRAWS) {
        memset(&draws[i], 0, sizeof draws[i]);
        draws[i].used = 1;
        draws[i].active = printerCount > 0 ? PRINTER_BASE : 0;
    } else {
        setError("Too many draw instances", NULL);
        i = 0;
    }
    pthread_mutex_unlock(&lock);
    return i;
}
FN(void, deleteInstance)(JNIEnv *env, jobject self, jint d) {
    Draw *w = draw(d);
    if (w != NULL) w->used = 0;
}
FN(void, initialize)(JNIEnv *env, jobject self) { hasError = 0; }
FN(jstring, getErrorMessage)(JNIEnv *env, jobject self) { return hasError ? str(env, errorMessage) : NULL; }
FN(jstring, getVersionString)(JNIEnv *env, jobject self) { return str(env, "1, 0, 0, 0"); }
FN(jstring, getLocationString)(JNIEnv *env, jobject self) {
    Dl_info info;
    return str(env, dladdr((void *)Agent_OnLoad, &info) && info.dli_fname ? info.dli_fname : "");
}
FN(jint, createInstanceService)(JNIEnv *env, jobject self) { return 1; }
FN(void, deleteInstanceService)(JNIEnv *env, jobject self) {}
FN(jint, crServiceCreateCrDraw)(JNIEnv *env, jobject self, jint service) {
    return Java_jp_co_teldatix_coreports_CoReports_createInstance(env, self);
}

/* ---- draw ---- */
FN(void, crDrawSetUnit)(JNIEnv *env, jobject self, jint d, jint unit) { Draw *w = draw(d); if (w) w->unit = unit; }
FN(void, crDrawSetFlags)(JNIEnv *env, jobject self, jint d, jint flags) { Draw *w = draw(d); if (w) w->flags = flags; }
FN(jint, crDrawGetCrPrinters)(JNIEnv *env, jobject self, jint d) { loadPrinters(env); return d; }
FN(jint, crDrawGetPrinter)(JNIEnv *env, jobject self, jint d) { Draw *w = draw(d); return w ? w->active : 0; }
FN(void, crDrawSetPrinter)(JNIEnv *env, jobject self, jint d, jint p) {
    Draw *w = draw(d);
    if (w != NULL && printer(p) != NULL) w->active = p;
}
FN(void, crDrawSetPrintMode)(JNIEnv *env, jobject self, jint d, jint mode) { Draw *w = draw(d); if (w) w->printMode = mode; }
FN(void, crDrawSetPassword)(JNIEnv *env, jobject self, jint d, jstring password) {
    Draw *w = draw(d);
    if (w != NULL && password != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, password, NULL);
        snprintf(w->password, sizeof w->password, "%s", s);
        (*env)->ReleaseStringUTFChars(env, password, s);
    }
}

/* Looks the printer up by name: its handle, or 0. */
static jint findPrinter(JNIEnv *env, jstring name) {
    int i;
    jint found = 0;
    const char *s;
    if (name == NULL) return 0;
    loadPrinters(env);
    s = (*env)->GetStringUTFChars(env, name, NULL);
    for (i = 0; i < printerCount; i++) {
        if (strcmp(printers[i].name, s) == 0) found = PRINTER_BASE + i;
    }
    (*env)->ReleaseStringUTFChars(env, name, s);
    return found;
}

FN(jint, crDrawShowPrinterSetup)(JNIEnv *env, jobject self, jint d, jstring printerName) {
    /* No dialog here: the named printer (if any) is chosen and the answer is OK (1). */
    Draw *w = draw(d);
    jint p = findPrinter(env, printerName);
    if (w == NULL) return -1000;
    if (p != 0) w->active = p;
    return 1;
}

/* Reads the document with the library's DocumentReader and the draw's password: 0, or the code
 * that refuses it (-5 not a document, -37 missing or wrong password, -38 printing not permitted). */
static jint readDocument(JNIEnv *env, Draw *w, const char *file) {
    jclass fileClass, reader, crypto;
    jobject f, doc;
    jthrowable e;
    jint ret;
    (*env)->PushLocalFrame(env, 16);
    fileClass = (*env)->FindClass(env, "java/io/File");
    reader = (*env)->FindClass(env, "jp/co/teldatix/coreports/fj3/DocumentReader");
    crypto = (*env)->FindClass(env, "jp/co/teldatix/common/crypto/CryptoException");
    f = (*env)->NewObject(env, fileClass, (*env)->GetMethodID(env, fileClass, "<init>", "(Ljava/lang/String;)V"),
                          (*env)->NewStringUTF(env, file));
    doc = (*env)->CallStaticObjectMethod(env, reader, (*env)->GetStaticMethodID(env, reader, "open",
            "(Ljava/io/File;Ljava/lang/String;)Ljp/co/teldatix/coreports/fj3/DocumentReader;"),
            f, w->password[0] ? (*env)->NewStringUTF(env, w->password) : NULL);
    e = (*env)->ExceptionOccurred(env);
    if (e != NULL) {
        (*env)->ExceptionClear(env);
        ret = (*env)->IsInstanceOf(env, e, crypto) ? -37 : -5;
    } else {
        ret = (*env)->CallBooleanMethod(env, doc, (*env)->GetMethodID(env, reader, "isPrintNotPermitted", "()Z")) ? -38 : 0;
    }
    (*env)->PopLocalFrame(env, NULL);
    return ret;
}

/* The number after the highest that an entry of the spool folder starts with. */
static size_t nextNumber(const char *dir) {
    DIR *dp = opendir(dir);
    struct dirent *e;
    size_t n, max = 0;
    while (dp != NULL && (e = readdir(dp)) != NULL) {
        if (sscanf(e->d_name, "%zu-", &n) == 1 && n > max) max = n;
    }
    if (dp != NULL) closedir(dp);
    return max + 1;
}

/* Reads one document, copies it into the spool folder under the next number (an entry of this
 * process or another is never overwritten) and writes the job's text file beside it. */
static jint spool(JNIEnv *env, jobject self, Draw *w, const char *file) {
    char dir[2048], target[4096], info[4200], buf[65536];
    const char *base = strrchr(file, '/');
    Printer *p;
    FILE *in, *out;
    size_t n;
    int fd = -1;
    jint ret;
    if (w->active - PRINTER_BASE < 0 || w->active - PRINTER_BASE >= printerCount) {
        return fail(env, self, -9, "No printer%s", NULL);
    }
    p = &printers[w->active - PRINTER_BASE];
    in = fopen(file, "rb");
    if (in == NULL) return fail(env, self, -3, "Document could not be opened: %s", file);
    ret = readDocument(env, w, file);
    if (ret != 0) {
        fclose(in);
        return fail(env, self, ret, ret == -5 ? "Could not read document: %s"
                                    : ret == -37 ? "Invalid password: %s" : "Printing not permitted: %s", file);
    }
    spoolDir(env, dir, sizeof dir);
    mkdir(dir, 0777);
    for (n = nextNumber(dir); fd < 0; n++) {
        snprintf(target, sizeof target, "%s/%04zu-%s", dir, n, base != NULL ? base + 1 : file);
        snprintf(info, sizeof info, "%s.txt", target);
        fd = open(target, O_WRONLY | O_CREAT | O_EXCL, 0666);
        if (fd < 0 && errno != EEXIST) break;
    }
    out = fd >= 0 ? fdopen(fd, "wb") : NULL;
    if (out == NULL) {
        fclose(in);
        return fail(env, self, -16, "Could not create a spool file in %s", dir);
    }
    while ((n = fread(buf, 1, sizeof buf, in)) > 0) fwrite(buf, 1, n, out);
    fclose(in);
    fclose(out);
    out = fopen(info, "w");
    if (out == NULL) return fail(env, self, -16, "Could not create %s", info);
    fprintf(out, "document=%s\nprinter=%s\nprintMode=%d\npassword=%s\ncopies=%d\ncollate=%d\ncolor=%d\n"
            "duplex=%d\norientation=%d\npaperSize=%d\npaperName=%s\npaperLength=%.0f\npaperWidth=%.0f\n"
            "defaultSource=%d\nprintQuality=%d\nprintScale=%d\nttOption=%d\nyResolution=%d\n",
            file, p->name, w->printMode, w->password[0] ? "set" : "none", p->copies, p->collate, p->color,
            p->duplex, p->orientation, p->paperSize, p->paperName, p->paperLength / 100, p->paperWidth / 100,
            p->defaultSource, p->printQuality, p->printScale, p->ttOption, p->yResolution);
    fclose(out);
    return 0;
}

FN(jint, crDrawPrintDocument)(JNIEnv *env, jobject self, jint d, jstring docFile) {
    Draw *w = draw(d);
    const char *s;
    jint ret;
    if (w == NULL) return -1000;
    if (docFile == NULL) return fail(env, self, -3, "No document%s", NULL);
    s = (*env)->GetStringUTFChars(env, docFile, NULL);
    ret = spool(env, self, w, s);
    (*env)->ReleaseStringUTFChars(env, docFile, s);
    return ret;
}

/* Prints every regular file in the folder whose name matches (a glob pattern, or a plain name). */
FN(jint, crDrawPrintAllDocument)(JNIEnv *env, jobject self, jint d, jstring path, jstring name) {
    Draw *w = draw(d);
    const char *dir, *pattern;
    char file[4096];
    DIR *dp;
    struct dirent *e;
    struct stat st;
    jint ret = 0;
    int count = 0;
    if (w == NULL) return -1000;
    if (path == NULL || name == NULL) return fail(env, self, -3, "No folder or name%s", NULL);
    dir = (*env)->GetStringUTFChars(env, path, NULL);
    pattern = (*env)->GetStringUTFChars(env, name, NULL);
    dp = opendir(dir);
    if (dp == NULL) {
        ret = fail(env, self, -3, "Folder could not be opened: %s", dir);
    } else {
        while (ret == 0 && (e = readdir(dp)) != NULL) {
            snprintf(file, sizeof file, "%s/%s", dir, e->d_name);
            if (fnmatch(pattern, e->d_name, 0) == 0 && stat(file, &st) == 0 && S_ISREG(st.st_mode)) {
                ret = spool(env, self, w, file);
                count++;
            }
        }
        closedir(dp);
        if (ret == 0 && count == 0) ret = fail(env, self, -3, "No document matches %s", pattern);
    }
    (*env)->ReleaseStringUTFChars(env, path, dir);
    (*env)->ReleaseStringUTFChars(env, name, pattern);
    return ret;
}

/* ---- printers ---- */
FN(jint, crPrintersGetCount)(JNIEnv *env, jobject self, jint d) { loadPrinters(env); return printerCount; }
FN(jint, crPrintersGetItem__II)(JNIEnv *env, jobject self, jint d, jint index) {
    loadPrinters(env);
    if (index < 0 || index >= printerCount) {
        setError("Printer index out of range", NULL);
        return 0;
    }
    return PRINTER_BASE + index;
}
FN(jint, crPrintersGetItem__ILjava_lang_String_2)(JNIEnv *env, jobject self, jint d, jstring name) {
    jint p = findPrinter(env, name);
    if (p == 0) {
        const char *s = name != NULL ? (*env)->GetStringUTFChars(env, name, NULL) : NULL;
        setError("Printer not found: %s", s);
        if (s != NULL) (*env)->ReleaseStringUTFChars(env, name, s);
    }
    return p;
}

/* ---- one printer's settings ---- */
#define INT_SETTING(Name, field) \
    FN(jint, crPrinterGet##Name)(JNIEnv *env, jobject self, jint d, jint p) { \
        Printer *r = printer(p); return r ? r->field : 0; } \
    FN(void, crPrinterSet##Name)(JNIEnv *env, jobject self, jint d, jint p, jint value) { \
        Printer *r = printer(p); if (r) r->field = value; }
INT_SETTING(Collate, collate)
INT_SETTING(Color, color)
INT_SETTING(Copies, copies)
INT_SETTING(DefaultSource, defaultSource)
INT_SETTING(Duplex, duplex)
INT_SETTING(Orientation, orientation)
INT_SETTING(PaperSize, paperSize)
INT_SETTING(PrintQuality, printQuality)
INT_SETTING(PrintScale, printScale)
INT_SETTING(TTOption, ttOption)
INT_SETTING(YResolution, yResolution)

FN(jint, crPrinterGetPaperLength)(JNIEnv *env, jobject self, jint d, jint p) {
    Printer *r = printer(p); return r ? (jint)(r->paperLength / unitSize(d) + 0.5) : 0;
}
FN(void, crPrinterSetPaperLength)(JNIEnv *env, jobject self, jint d, jint p, jint value) {
    Printer *r = printer(p); if (r) r->paperLength = value * unitSize(d);
}
FN(jint, crPrinterGetPaperWidth)(JNIEnv *env, jobject self, jint d, jint p) {
    Printer *r = printer(p); return r ? (jint)(r->paperWidth / unitSize(d) + 0.5) : 0;
}
FN(void, crPrinterSetPaperWidth)(JNIEnv *env, jobject self, jint d, jint p, jint value) {
    Printer *r = printer(p); if (r) r->paperWidth = value * unitSize(d);
}
FN(jstring, crPrinterGetPaperName)(JNIEnv *env, jobject self, jint d, jint p) {
    Printer *r = printer(p); return r ? str(env, r->paperName) : NULL;
}
FN(void, crPrinterSetPaperName)(JNIEnv *env, jobject self, jint d, jint p, jstring name) {
    Printer *r = printer(p);
    if (r != NULL && name != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, name, NULL);
        snprintf(r->paperName, sizeof r->paperName, "%s", s);
        (*env)->ReleaseStringUTFChars(env, name, s);
    }
}
FN(jstring, crPrinterGetPrinterName)(JNIEnv *env, jobject self, jint d, jint p) {
    Printer *r = printer(p); return r ? str(env, r->name) : NULL;
}
FN(jstring, crPrinterGetDeviceName)(JNIEnv *env, jobject self, jint d, jint p) {
    Printer *r = printer(p); return r ? str(env, r->name) : NULL;
}
FN(jstring, crPrinterGetComment)(JNIEnv *env, jobject self, jint d, jint p) {
    return printer(p) ? str(env, "stand-in printer") : NULL;
}
FN(jstring, crPrinterGetLocation)(JNIEnv *env, jobject self, jint d, jint p) {
    char dir[2048];
    if (printer(p) == NULL) return NULL;
    spoolDir(env, dir, sizeof dir);
    return str(env, dir);
}
FN(jstring, crPrinterBinName)(JNIEnv *env, jobject self, jint d, jint p) {
    Printer *r = printer(p); return r ? str(env, r->defaultSource == 7 ? "Automatic" : "Tray") : NULL;
}
FN(jint, crPrinterRemoveAllFormSize)(JNIEnv *env, jobject self, jint d, jint p) {
    return printer(p) ? 0 : -10;
}
