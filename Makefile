INC = $(dir $(realpath $(shell which javac)))../include
P = com/example/encryptlibrary

all:
	javac -d build src/main/java/$(P)/*.java
	gcc -shared -fPIC -I$(INC) -I$(INC)/linux -o build/libEncryptPwd.so src/main/cpp/EncryptPwd.c

test: all
	java -cp build -Djava.library.path=build src/test/java/$(P)/JniUtilTest.java
