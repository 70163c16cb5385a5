J = $(dir $(realpath $(shell which javac)))../include

test:
	gcc -shared -fPIC -I$J -I$J/linux stubs/zkfpmatch.c -o stubs/libzkfpmatch.so
	LD_LIBRARY_PATH=stubs mvn -q test
