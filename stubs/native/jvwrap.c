/*
 * Stand-in for the native HTTP server's JNI library (jvwrap) that
 * lotus.domino.servlet.NativeStub loads. It is not the server: it keeps the
 * request and response variables in a per-process table that HTTPD_set fills
 * and HTTPD_extract / HTTPD_attributes read (falling back to the process
 * environment), writes the response to standard output (the status line and
 * headers before the first bytes of each request's body), reads the request
 * body from standard input, logs to standard error, and translates virtual
 * paths under DOCUMENT_ROOT. Setting REQUEST_METHOD starts a new request.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define HTTPD_SUCCESS          0
#define HTTPD_FAILURE          1
#define HTTPD_PARAMETER_ERROR  3
#define HTTPD_BUFFER_TOO_SMALL 6

struct var { char *name; char *value; };

static struct var *vars;
static int nvars;
static int headersSent;

static const char *lookup(const char *name)
{
    int i;
    for (i = 0; i < nvars; i++)
        if (strcmp(vars[i].name, name) == 0)
            return vars[i].value;
    return getenv(name);
}

static void put(const char *name, const char *value)
{
    int i;
    for (i = 0; i < nvars; i++)
        if (strcmp(vars[i].name, name) == 0) {
            free(vars[i].value);
            vars[i].value = strdup(value);
            return;
        }
    vars = realloc(vars, (nvars + 1) * sizeof(struct var));
    vars[nvars].name = strdup(name);
    vars[nvars].value = strdup(value);
    nvars++;
}

static void clear(void)
{
    int i;
    for (i = 0; i < nvars; i++) {
        free(vars[i].name);
        free(vars[i].value);
    }
    nvars = 0;
}

/* copies value into the Java buffer with its terminating zero */
static int give(JNIEnv *env, const char *value, jbyteArray buf, jint len)
{
    jsize n = (jsize) strlen(value) + 1;
    if (n > len)
        return HTTPD_BUFFER_TOO_SMALL;
    (*env)->SetByteArrayRegion(env, buf, 0, n, (const jbyte *) value);
    return HTTPD_SUCCESS;
}

static int getVar(JNIEnv *env, jstring name, jbyteArray buf, jint len, int missing)
{
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *value = lookup(n);
    int rc = value == NULL ? missing : give(env, value, buf, len);
    (*env)->ReleaseStringUTFChars(env, name, n);
    return rc;
}

/* the response head: status line, then Content-Type and each HTTP_<name> header */
static void sendHeaders(void)
{
    const char *code = lookup("HTTP_RESPONSE");
    const char *reason = lookup("HTTP_REASON");
    const char *type = lookup("CONTENT_TYPE");
    int i;
    printf("HTTP/1.0 %s %s\r\n", code ? code : "200", reason ? reason : "OK");
    if (type)
        printf("Content-Type: %s\r\n", type);
    for (i = 0; i < nvars; i++)
        if (strncmp(vars[i].name, "HTTP_", 5) == 0 && strcmp(vars[i].name, "HTTP_RESPONSE") != 0
                && strcmp(vars[i].name, "HTTP_REASON") != 0)
            printf("%s: %s\r\n", vars[i].name + 5, vars[i].value);
    printf("\r\n");
    headersSent = 1;
}

JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1write
  (JNIEnv *env, jclass cls, jbyteArray b, jint len)
{
    jbyte *bytes;
    if (!headersSent)
        sendHeaders();
    bytes = (*env)->GetByteArrayElements(env, b, NULL);
    fwrite(bytes, 1, len, stdout);
    fflush(stdout);
    (*env)->ReleaseByteArrayElements(env, b, bytes, JNI_ABORT);
    return HTTPD_SUCCESS;
}

JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1extract
  (JNIEnv *env, jclass cls, jstring name, jbyteArray buf, jint len)
{
    return getVar(env, name, buf, len, HTTPD_PARAMETER_ERROR);
}

JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1attributes
  (JNIEnv *env, jclass cls, jstring name, jbyteArray buf, jint len)
{
    return getVar(env, name, buf, len, HTTPD_FAILURE);
}

JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1set
  (JNIEnv *env, jclass cls, jstring name, jstring value)
{
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *v = (*env)->GetStringUTFChars(env, value, NULL);
    if (strcmp(n, "REQUEST_METHOD") == 0) {
        clear();
        headersSent = 0;
    }
    put(n, v);
    (*env)->ReleaseStringUTFChars(env, name, n);
    (*env)->ReleaseStringUTFChars(env, value, v);
    return HTTPD_SUCCESS;
}

static jint logTo(JNIEnv *env, const char *kind, jstring msg)
{
    const char *m = (*env)->GetStringUTFChars(env, msg, NULL);
    fprintf(stderr, "%s: %s\n", kind, m);
    (*env)->ReleaseStringUTFChars(env, msg, m);
    return HTTPD_SUCCESS;
}

JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1log_1error
  (JNIEnv *env, jclass cls, jstring msg)
{
    return logTo(env, "error", msg);
}

JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1log_1trace
  (JNIEnv *env, jclass cls, jstring msg)
{
    return logTo(env, "trace", msg);
}

/* reads the body with read(2), so no more than the body is taken from standard input */
JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1read
  (JNIEnv *env, jclass cls, jbyteArray b, jint len)
{
    char *data = malloc(len > 0 ? len : 1);
    jint got = 0;
    ssize_t n;
    while (got < len && (n = read(0, data + got, len - got)) > 0)
        got += (jint) n;
    (*env)->SetByteArrayRegion(env, b, 0, got, (const jbyte *) data);
    free(data);
    return HTTPD_SUCCESS;
}

JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1translate
  (JNIEnv *env, jclass cls, jstring path, jbyteArray buf, jint len)
{
    const char *root = lookup("DOCUMENT_ROOT");
    const char *p;
    char *real;
    int rc;
    if (root == NULL)
        return HTTPD_FAILURE;
    p = (*env)->GetStringUTFChars(env, path, NULL);
    real = malloc(strlen(root) + strlen(p) + 2);
    sprintf(real, "%s%s%s", root, *p == '/' ? "" : "/", p);
    rc = give(env, real, buf, len);
    free(real);
    (*env)->ReleaseStringUTFChars(env, path, p);
    return rc;
}

JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1reverse_1translate
  (JNIEnv *env, jclass cls, jstring path, jbyteArray buf, jint len)
{
    const char *root = lookup("DOCUMENT_ROOT");
    const char *p;
    int rc = HTTPD_FAILURE;
    if (root == NULL)
        return HTTPD_FAILURE;
    p = (*env)->GetStringUTFChars(env, path, NULL);
    if (strncmp(p, root, strlen(root)) == 0)
        rc = give(env, p + strlen(root), buf, len);
    (*env)->ReleaseStringUTFChars(env, path, p);
    return rc;
}
